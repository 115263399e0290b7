package s1;

/** Stand-in for the game framework's stretch viewport: the world size stretched over the whole view. */
public class b_2 {
    public final float worldWidth;
    public final float worldHeight;

    public b_2(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }
}
