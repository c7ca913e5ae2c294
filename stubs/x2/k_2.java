package x2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener: how a purchase flow ends. */
public interface k_2 {

    /** onPurchasesUpdated; the list is null when the flow brings no purchase. */
    void v(f_2 result, List<Purchase> purchases);
}
