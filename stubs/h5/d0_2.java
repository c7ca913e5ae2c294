package h5;

/** Stand-in for a Play services internal: a listener holder whose {@code b} takes an error. */
public class d0_2 {
    public Target b;

    /** Takes the error; it does nothing here. */
    public static class Target {
        public void n0(Exception error) {
        }
    }
}
