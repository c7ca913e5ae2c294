package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenvonix.hd.mobilemousepadonscreen.ACApplication;

public abstract class InterstitialAdManager
{
    /**
     * Static, so one loaded ad is shared by every manager, and each new load replaces it for all.
     */
    public static InterstitialAd loadedAd;

    // Sub-class should call this constructor to load an ad
    public InterstitialAdManager(Context context)
    {
        // Load only if ads are not removed, the user is a Play user and a network is available
        if(!ACApplication.isAdsRemoved() &&
                ACApplication.isGooglePlayUser() &&
                DialogUtils.isNetworkAvailable(context))
        {
            // Build the ad request and load the ad
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            // If any condition fails, nothing is loaded and loadedAd stays as it was.
            InterstitialAd.load(context, AdConfig.interstitialId, adRequest, new InterstitialLoadCallback(this, context));
        }
    }

    public abstract void onAdFailed();

    public abstract void onAdDismissed();

    // Shows the loaded ad while the app is in the foreground; otherwise continues as if it was dismissed
    public void showIfReady(Activity activity) {
        if (!ACApplication.isAdsRemoved() &&
                ACApplication.isGooglePlayUser()) {
            // With no ad loaded, this returns without calling onAdDismissed.
            if (loadedAd == null) {
                return;
            }

            // Visible means the lifecycle state read here is at or past STARTED in enum order.
            boolean isAppVisible = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
            if (isAppVisible) {
                // The static field is read once into a local before the null check.
                InterstitialAd ad = loadedAd;
                if (ad != null) {
                    // The ad may have been loaded by another screen's manager; this one is told of it.
                    ad.setFullScreenContentCallback(new InterstitialShowCallback(new InterstitialLoadCallback(this, activity)));
                    ad.show(activity);
                }
                return;
            }
        }
        // Removed ads, non-Play users or a backgrounded app all continue through onAdDismissed.
        onAdDismissed();
    }
}
