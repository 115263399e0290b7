package h1;

/** Stand-in for the game framework's colour, as one ARGB int; readable on the blue clear colour. */
public class b_2 {
    public static final b_2 i = new b_2(0xFFFFFFFF);
    public static final b_2 x = new b_2(0xFFFFFF00);
    public static final b_2 E = new b_2(0xFF000000);
    public static final b_2 s = new b_2(0xFF202020);
    public static final b_2 e = new b_2(0xFF102040);

    public final int argb;

    public b_2(int argb) {
        this.argb = argb;
    }
}
