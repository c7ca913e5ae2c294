package x2;

import app.billing.BillingOutcome;

/**
 * Stand-in for Play Billing's BillingResult. It is also app.billing.BillingOutcome (the same result under its
 * readable names): the response code is both {@code a} and {@code code}.
 */
public class f_2 extends BillingOutcome {
    /** responseCode (0 OK, 1 user cancelled, 7 already owned, 8 not owned). */
    public final int a;

    f_2(int code, String message) {
        super(code, message);
        this.a = code;
    }
}
