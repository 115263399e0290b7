package n1;

/** Stand-in for the game framework's input listener: touch down (i) and touch up (k). */
public class g_2 {
    /** Returns true to receive the touch up of this pointer. */
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
        return false;
    }

    public void k(f_2 event, float x, float y, int pointer, int button) {
    }
}
