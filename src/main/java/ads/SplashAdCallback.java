/*
 * Callback bound to SplashActivity. l logs and finishes the activity without a transition, n only
 * logs, and p clears the activity's interstitialAd field and logs.
 */
package ads;

import android.util.Log;

import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

import x3.b_2;

public class SplashAdCallback extends androidx.fragment.app.u_2 {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void l() {
        Log.e("TAG", "The ad was dismissed.");
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void n(b_2 error) {
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void p() {
        // Drops the activity's reference to its interstitial before logging.
        activity.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }
}
