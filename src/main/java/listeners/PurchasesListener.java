/*
 * Handles the purchases the main screen queries. If any owned purchase carries the remove-ads id,
 * the REMOVE_ADS flag is stored and the activity hides its placeholder.
 */
package listeners;

import com.android.billingclient.api.Purchase;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;

import app.billing.BillingOutcome;

import prefs.PreferenceStore;

import java.util.List;

/**
 * Receives the main screen's purchase query and removes the ads when the remove-ads product is
 * owned.
 */
public class PurchasesListener implements app.billing.PurchasesListener {
    public final MainActivity activity;

    public PurchasesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchases(BillingOutcome result, List<Purchase> list) {
        // A null list means there is nothing to check; the outcome code itself is never inspected.
        if (list == null) {
            return;
        }
        for (Purchase purchase : list) {
            // Matches when the list returned by a() contains the id. Repeated matches only rewrite
            // the same flag and hide the placeholder again.
            if (purchase.a().contains("ad.free_remove.ads")) {
                PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
                activity.hideHideAdsPlaceholder();
            }
        }
    }
}
