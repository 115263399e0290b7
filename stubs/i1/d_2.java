package i1;

/** Stand-in for the game framework's glyph layout: d is the width of the widest line of the text. */
public class d_2 {
    public float d;

    public void g(b_2 font, String text) {
        d = 0;
        for (String line : text.split("\n")) {
            d = Math.max(d, font.paint.measureText(line));
        }
    }
}
