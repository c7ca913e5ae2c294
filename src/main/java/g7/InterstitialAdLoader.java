package g7;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MousePadSettingsActivity;

import ads.InterstitialAdManager;

import java.util.Objects;

/**
 * Back action of the pad settings screen: finishes the screen once the interstitial is dismissed.
 */
public class InterstitialAdLoader extends InterstitialAdManager {
    public final MousePadSettingsActivity activity;

    public InterstitialAdLoader(MousePadSettingsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        Objects.requireNonNull(activity);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onAdFailed() {
    }
}
