package ads;

import com.google.android.gms.ads.LoadAdError;
import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

// Default ad listener for the splash ad
public class SplashAdLoadCallback extends i4.b_2
{
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    // This listener is called, when the Ad failed to load
    @Override
    public void m(LoadAdError loadAdError) {
        // Adloader is now null
        activity.adLoader = null;

        // Do not wait anymore
        activity.scheduleNextScreen();
    }

    // This listener is called, when the Ad has been loaded successfully
    @Override
    public void o(Object loadedAd) {
        // Save the fetched Ad
        activity.adLoader = (i4.a_2) loadedAd;

        // Show the fetched ad. But only if the app is in the foreground.
        boolean isAppVisible = androidx.lifecycle.u_2.u.r.b.compareTo(androidx.lifecycle.h_2.c_2.STARTED) >= 0;
        // The ad is shown only while the splash waits for it and the app is at or past STARTED;
        // otherwise it stays in adLoader.
        if (activity.waitingForAd && isAppVisible)
        {
            //Dont wait anymore
            activity.waitingForAd = false;
            // The next screen is opened before the ad is shown.
            activity.openNextScreen();
            activity.waitingForAd = false;
            i4.a_2 ad = activity.adLoader;
            if (ad != null) {
                // The show callback is attached before e(activity) is called.
                ad.c(new SplashAdCallback(activity));
            }
            activity.adLoader.e(activity);
            // Passing 0, 0 turns off the transition animation for this activity change.
            activity.overridePendingTransition(0, 0);
        }
    }
}
