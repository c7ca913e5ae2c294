package x2;

/** Stand-in for Play Billing's PendingPurchasesParams (and its Builder, g_2.a_2). */
public class g_2 {

    private g_2() {
    }

    /** newBuilder. */
    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        /** enableOneTimeProducts. */
        public boolean a;

        private a_2() {
        }

        /** build. */
        public g_2 a() {
            return new g_2();
        }
    }
}
