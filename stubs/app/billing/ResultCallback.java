package app.billing;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
public interface ResultCallback {

    void onResult(BillingOutcome result);
}
