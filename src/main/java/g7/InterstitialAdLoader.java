package g7;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MousePadSettingsActivity;

import ads.FinishScreenAdManager;

/**
 * Back action of the pad settings screen: finishes the screen once the interstitial is dismissed.
 */
public class InterstitialAdLoader extends FinishScreenAdManager {

    public InterstitialAdLoader(MousePadSettingsActivity activity, Context context) {
        super(activity, context);
    }
}
