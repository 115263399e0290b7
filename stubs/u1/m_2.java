package u1;

/** Stand-in for the ad service's load error. */
public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}
