package c1;

/**
 * Stand-in for the game framework's application listener: the game's create (d), render (f) and
 * dispose (a), called by e1.a_2's view.
 */
public abstract class d_2 {
    public abstract void a();

    public abstract void d();

    public abstract void f();
}
