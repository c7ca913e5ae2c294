package ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

// Default ad listener for the splash ad
public class SplashAdLoadCallback extends InterstitialAdLoadCallback
{
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    // This listener is called, when the Ad failed to load
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The interstitial is now null
        activity.interstitialAd = null;

        // Do not wait anymore
        activity.scheduleNextScreen();
    }

    // This listener is called, when the Ad has been loaded successfully
    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        // Save the fetched Ad
        activity.interstitialAd = loadedAd;

        // Show the fetched ad. But only if the app is in the foreground.
        boolean isAppVisible = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        // The ad is shown only while the splash waits for it and the app is at or past STARTED;
        // otherwise it stays in interstitialAd.
        if (activity.waitingForAd && isAppVisible)
        {
            //Dont wait anymore
            activity.waitingForAd = false;
            // The next screen is opened before the ad is shown.
            activity.openNextScreen();
            activity.waitingForAd = false;
            InterstitialAd ad = activity.interstitialAd;
            if (ad != null) {
                // The show callback is attached before show(activity) is called.
                ad.setFullScreenContentCallback(new SplashAdCallback(activity));
            }
            activity.interstitialAd.show(activity);
            // Passing 0, 0 turns off the transition animation for this activity change.
            activity.overridePendingTransition(0, 0);
        }
    }
}
