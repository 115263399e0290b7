package k2;

/** Stand-in for the ad service's rewarded-ad load callback: a failed, b loaded. */
public abstract class c_2 {
    public void a(u1.m_2 error) {
    }

    public void b(b_2 ad) {
    }
}
