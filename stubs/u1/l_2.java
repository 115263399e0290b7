package u1;

/**
 * Stand-in for the ad service's full-screen content callback: a clicked, b dismissed, c failed to
 * show, d impression, e shown.
 */
public class l_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
