/*
 * Logs each billing result as code::message. Only code 0 stores REMOVE_ADS as true and hides
 * InfoActivity's ad views; any other code leaves the preference and views as they are.
 */
package ads;

import android.util.Log;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

import app.billing.BillingOutcome;
import app.billing.ResultCallback;
import prefs.PreferenceStore;

public class BillingResultListener implements ResultCallback {

    public final InfoActivity infoActivity;

    public BillingResultListener(InfoActivity infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public void onResult(BillingOutcome result) {
        Log.e("result", new StringBuilder("").append(result.code).append("::").append(result.message).toString());
        if (result.code == 0) {
            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
            infoActivity.hideAdViews();
        }
    }
}
