package app.billing;

import x2.f_2;

/**
 * Stand-in for Play Billing's BillingClientStateListener under its readable names. It is x2.d_2: the client calls
 * a/b, which run onSetupFinished/onDisconnected.
 */
public interface SetupListener extends x2.d_2 {

    void onSetupFinished(BillingOutcome result);

    void onDisconnected();

    @Override
    default void a(f_2 result) {
        onSetupFinished(result);
    }

    @Override
    default void b() {
        onDisconnected();
    }
}
