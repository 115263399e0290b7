package d2;

/** Stand-in for the ad service's interstitial load callback: a failed, b loaded. */
public abstract class b_2 {
    public void a(u1.m_2 error) {
    }

    public void b(a_2 ad) {
    }
}
