package ads;

import android.app.Activity;
import android.content.Context;


/**
 * Back action of a screen: finishes the screen once the interstitial is dismissed.
 */
public abstract class FinishScreenAdManager extends InterstitialAdManager {
    public final Activity screen;

    public FinishScreenAdManager(Activity screen, Context context) {
        super(context);
        this.screen = screen;
    }

    @Override
    public void onAdDismissed() {
        screen.finish();
        screen.overridePendingTransition(0, 0);
    }

    @Override
    public void onAdFailed() {
    }
}
