package app.billing;

/**
 * Stand-in for Play Billing's BillingResult under its readable name. Every outcome is an x2.f_2 (the same result
 * under its shrunk name), which also fills {@code a}.
 */
public class BillingOutcome {
    /** responseCode. */
    public final int code;
    /** debugMessage. */
    public final String message;

    protected BillingOutcome(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
