package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for a shrunk library class that the code uses in two roles: Play Billing's BillingClient
 * (the billing stand-in x2.c_2 extends it and does the work) and Google Mobile Ads'
 * FullScreenContentCallback (the ad callbacks extend it and override l, n and p).
 */
public class u_2 {

    /** startConnection. */
    public void z(x2.d_2 listener) {
    }

    /** queryPurchasesAsync. */
    public void y(x2.m_2 params, app.billing.PurchasesListener listener) {
    }

    /** queryProductDetailsAsync. */
    public void x(x2.l_2 params, app.billing.ProductsListener listener) {
    }

    /** acknowledgePurchase. */
    public void e(x2.a_2 params, app.billing.ResultCallback listener) {
    }

    /** launchBillingFlow. */
    public x2.f_2 k(Activity activity, app.billing.FlowParams params) {
        return null;
    }

    /** onAdDismissedFullScreenContent. */
    public void l() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void n(x3.b_2 adError) {
    }

    /** onAdShowedFullScreenContent. */
    public void p() {
    }
}
