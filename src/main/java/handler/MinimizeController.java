package handler;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseMinimizeSettingActivity;

import ads.InterstitialAdManager;

import java.util.Objects;

/**
 * Back action of the minimized cursor settings screen: finishes the screen once the interstitial is dismissed.
 */
public class MinimizeController extends InterstitialAdManager {
    public final MouseMinimizeSettingActivity activity;

    public MinimizeController(MouseMinimizeSettingActivity activity, Context context) {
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
