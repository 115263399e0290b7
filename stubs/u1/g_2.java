package u1;

/** Stand-in for the ad service's ad size, in dp; o is the 320 × 50 banner. */
public class g_2 {
    public static final g_2 o = new g_2(320, 50);

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
