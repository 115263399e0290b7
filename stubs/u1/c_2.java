package u1;

/** Stand-in for the ad service's ad listener: l() is called when an ad has loaded. */
public class c_2 {
    public void l() {
    }
}
