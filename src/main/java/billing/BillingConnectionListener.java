package billing;

import com.android.billingclient.api.Purchase;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;

import app.billing.BillingOutcome;
import app.billing.PurchaseQuery;
import app.billing.PurchasesListener;
import app.billing.SetupListener;

import prefs.PreferenceStore;

import java.util.List;

/**
 * The main screen's billing connection: once connected, REMOVE_ADS follows what the purchases
 * say.
 */
public class BillingConnectionListener implements SetupListener {
    public final MainActivity activity;

    public BillingConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingOutcome result) {
        PurchaseQuery.Builder queryBuilder = new PurchaseQuery.Builder();
        queryBuilder.type = "inapp";
        activity.billingClient.y(queryBuilder.build(), new PurchasesListener() {
            @Override
            public void onPurchases(BillingOutcome queryResult, List<Purchase> list) {
                if (list.toString().contains("ad.free_remove.ads")) {
                    PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
                    activity.hideHideAdsPlaceholder();
                } else {
                    PreferenceStore.getInstance().putBoolean("REMOVE_ADS", false);
                }
            }
        });
    }

    @Override
    public void onDisconnected() {
    }
}
