package handler;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.activity.help_Activity;

import ads.InterstitialAdManager;

import java.util.Objects;

/**
 * Back action of the help screen: finishes the screen once the interstitial is dismissed.
 */
public class HelpController extends InterstitialAdManager {
    public final help_Activity activity;

    public HelpController(help_Activity activity, Context context) {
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
