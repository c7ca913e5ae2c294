package x2;

/**
 * Stand-in for Play Billing's QueryPurchasesParams (and its Builder, m_2.a_2). app.billing.PurchaseQuery is the
 * same params under its readable names and extends this class.
 */
public class m_2 {
    final String productType;

    protected m_2(String productType) {
        this.productType = productType;
    }

    public static class a_2 {
        /** productType ("inapp"). */
        public String a;

        /** build. */
        public m_2 a() {
            // A null productType is kept here; Play Billing's build throws instead.
            return new m_2(a);
        }
    }
}
