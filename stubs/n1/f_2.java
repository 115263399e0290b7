package n1;

/** Stand-in for the game framework's input event, handed to the listeners. */
public class f_2 {
}
