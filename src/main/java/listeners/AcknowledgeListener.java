/*
 * Handles the outcome of acknowledging the remove-ads purchase for MainActivity. On success it
 * stores the REMOVE_ADS flag in PreferenceStore and has the activity hide its remove-ads
 * placeholder.
 */
package listeners;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;

import app.billing.BillingOutcome;
import app.billing.ResultCallback;

import prefs.PreferenceStore;

/**
 * Receives the result of acknowledging the remove-ads purchase on the main screen.
 */
public class AcknowledgeListener implements ResultCallback {
    public final MainActivity activity;

    public AcknowledgeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BillingOutcome result) {
        // Any code other than 0 leaves the flag and the placeholder untouched, and nothing else is
        // reported.
        if (result.code == 0) {
            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
            activity.hideHideAdsPlaceholder();
        }
    }
}
