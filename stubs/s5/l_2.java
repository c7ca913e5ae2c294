package s5;

/** Stand-in for a Play services internal: a sign-in response, its result {@code n} and account response {@code o}. */
public class l_2 {
    public w4.b_2 n;
    public z4.e0_2 o;
}
