/*
 * Once billing setup finishes, it queries in-app purchases and stores in PreferenceStore whether
 * the ad-removal product appears among them. Disconnection is ignored.
 */
package ads;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.zenvonix.hd.mobilemousepadonscreen.ACApplication;

import app.billing.BillingOutcome;
import app.billing.PurchaseQuery;
import app.billing.PurchasesListener;
import app.billing.SetupListener;
import prefs.PreferenceStore;

import java.util.List;

public class BillingInitializer implements SetupListener {

    /**
     * The ACApplication argument is not kept; the client is read from the static
     * ACApplication.billingClient.
     */
    public BillingInitializer(ACApplication acApplication) {
    }

    @Override
    public void onSetupFinished(BillingOutcome result) {
        try {
            PurchaseQuery.Builder queryBuilder = new PurchaseQuery.Builder();
            queryBuilder.type = "inapp";
            ACApplication.billingClient.y(queryBuilder.build(), new PurchasesListener() {
                @Override
                public void onPurchases(BillingOutcome queryResult, List<Purchase> list) {

                    String str = list.toString();
                    String str2 = AdConfig.adTag;

                    // This is a substring search over the whole list's string form. REMOVE_ADS
                    // becomes true if "ad.free_remove.ads" appears anywhere in it, and false
                    // otherwise, including for an empty list, which prints as [].
                    if (str.contains("ad.free_remove.ads")) {
                        PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
                        Log.e("InitializeApp", "Ads Purchased.....");
                    } else {
                        PreferenceStore.getInstance().putBoolean("REMOVE_ADS", false);
                        Log.e("InitializeApp", "Ads Not Purchased.....");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnected() {

    }
}
