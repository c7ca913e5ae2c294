package y4;

import java.util.Set;

/** Stand-in for a Play services internal: a connection's sign-in callbacks. It records the account and reports nothing. */
public class x implements g0_2 {
    public Client a;
    public z4.h_2 c;
    public Set d;
    public boolean e;

    public void b(w4.b_2 result) {
    }

    /** The client that takes the account accessor and scopes; it does nothing here. */
    public static class Client {
        public void d(z4.h_2 accessor, Set scopes) {
        }
    }
}
