/*
 * Waits for the main layout's first global layout pass, then loads the banner into the activity's
 * ad container.
 */
package listeners;

import android.view.ViewTreeObserver;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;

import ads.AdManager;

/**
 * Loads the main screen's banner once its layout is ready.
 */
public class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public BannerLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run once; global layout fires on every layout pass, so
        // without it a banner would load each time the layout changes.
        activity.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AdManager.loadBannerAd(activity, activity.adLayout);
    }
}
