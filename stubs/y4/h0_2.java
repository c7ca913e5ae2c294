package y4;

import java.util.Set;

/** Stand-in for a Play services internal: the sign-in coordinator, with scopes {@code p}, client {@code r} and callbacks {@code s}. */
public class h0_2 {
    public static x4.a_2.a_3 t;

    public Set p;
    public Object r;
    public g0_2 s;
}
