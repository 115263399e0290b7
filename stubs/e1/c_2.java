package e1;

/** Stand-in for the game framework's Android configuration; the stand-in has nothing to configure. */
public class c_2 {
}
