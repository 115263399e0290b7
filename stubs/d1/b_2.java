package d1;

/** Stand-in for the game framework's sound: there is no audio device, so play and dispose do nothing. */
public class b_2 {
    public void D() {
    }

    public void a() {
    }
}
