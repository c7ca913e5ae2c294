package x2;

/**
 * Stand-in for Play Billing's BillingClientStateListener. app.billing.SetupListener is the same listener under its
 * readable names and extends this one.
 */
public interface d_2 {

    /** onBillingSetupFinished. */
    void a(f_2 result);

    /** onBillingServiceDisconnected. */
    void b();
}
