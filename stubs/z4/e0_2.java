package z4;

/** Stand-in for a Play services internal: an account response, its result {@code o}; {@code b} gives the account accessor. */
public class e0_2 {
    public w4.b_2 o;

    public h_2 b() {
        return null;
    }
}
