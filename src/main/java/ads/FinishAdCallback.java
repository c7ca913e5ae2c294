/*
 * Interstitial callback tied to InfoActivity. When the ad is dismissed, it finishes the activity
 * with no transition animation; a failed ad does nothing, so the activity stays open.
 */
package ads;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;


public class FinishAdCallback extends InterstitialAdManager {

    public final InfoActivity infoActivity;

    public FinishAdCallback(InfoActivity infoActivity, Context context) {
        super(context);
        this.infoActivity = infoActivity;
    }

    @Override
    public void onAdDismissed() {
        infoActivity.finish();
        infoActivity.overridePendingTransition(0, 0);
    }

    @Override
    public void onAdFailed() {

    }
}
