package billing;

import com.zenvonix.hd.mobilemousepadonscreen.ACApplication;

import app.billing.BillingOutcome;
import app.billing.ResultCallback;

import prefs.PreferenceStore;

/**
 * Receives the result of acknowledging a purchase reported to the application.
 */
public class PurchaseConsumeListener implements ResultCallback {

    public PurchaseConsumeListener(ACApplication application) {
    }

    @Override
    public void onResult(BillingOutcome result) {
        if (result.code == 0) {
            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
        }
    }
}
