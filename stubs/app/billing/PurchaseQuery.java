package app.billing;

/** Stand-in for Play Billing's QueryPurchasesParams under its readable name: it is an x2.m_2. */
public class PurchaseQuery extends x2.m_2 {

    private PurchaseQuery(String type) {
        super(type);
    }

    public static class Builder {
        /** productType ("inapp"). */
        public String type;

        public PurchaseQuery build() {
            // A null type passes; Play Billing throws.
            return new PurchaseQuery(type);
        }
    }
}
