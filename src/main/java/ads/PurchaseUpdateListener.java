/*
 * Handles a purchase update. For each purchase whose product list contains "ad.free_remove.ads",
 * it stores REMOVE_ADS as true and hides InfoActivity's ad views. A null or empty list changes
 * nothing, and the result argument is not read.
 */
package ads;

import com.android.billingclient.api.Purchase;
import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

import app.billing.BillingOutcome;
import app.billing.PurchasesListener;
import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class PurchaseUpdateListener implements PurchasesListener {

    public final InfoActivity infoActivity;

    public PurchaseUpdateListener(InfoActivity infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public void onPurchases(BillingOutcome result, List<Purchase> list) {
        if (list == null) {
            return;
        }
        if (!list.isEmpty()) {
            for (Purchase purchase : list) {

                List<String> skuList = purchase.a();
                String skuTag = AdConfig.adTag;

                // Matching is by exact list element, unlike the substring search in
                // BillingInitializer. Several matching purchases repeat the same store and hide.
                if (((ArrayList) skuList).contains("ad.free_remove.ads")) {
                    PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
                    infoActivity.hideAdViews();
                }

            }
        }
    }
}
