package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener: the answer to a purchases query. */
public interface PurchasesListener {

    void onPurchases(BillingOutcome result, List<Purchase> purchases);
}
