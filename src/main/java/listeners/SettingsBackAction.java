package listeners;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseCursorSettingsActivity;

import ads.InterstitialAdManager;

import java.util.Objects;

/**
 * Back action of the cursor settings screen: finishes the screen once the interstitial is dismissed.
 */
public class SettingsBackAction extends InterstitialAdManager {
    public final MouseCursorSettingsActivity activity;

    public SettingsBackAction(MouseCursorSettingsActivity activity, Context context) {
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
