package u1;

/** Stand-in for the ad service's ad request; there is no ad service here. a_2 is its builder. */
public class f_2 {
    public static class a_2 {
        /** build */
        public f_2 c() {
            return new f_2();
        }
    }
}
