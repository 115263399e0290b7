package k2;

/** Stand-in for the ad service's reward item: a the amount, b the type. */
public class a_2 {
    private final int amount;
    private final String type;

    public a_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int a() {
        return amount;
    }

    public String b() {
        return type;
    }
}
