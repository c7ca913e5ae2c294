/*
 * Receives the result of an interstitial load and records it in the static
 * InterstitialAdManager.loadedAd that every manager shares, so a later showIfReady can show it; on
 * success it attaches a show callback that keeps this manager and context for the next load.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager adManager;
    public final Context context;

    public InterstitialLoadCallback(InterstitialAdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    // This event runs, when the ad failed to load
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load clears the shared ad, so showIfReady returns without showing anything.
        InterstitialAdManager.loadedAd = null;
    }

    // This event runs, when the ad loaded successfully
    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        Log.e("InterstitialAdsManager", "Interstitial Ad Loaded!");

        InterstitialAdManager.loadedAd = loadedAd;

        loadedAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
    }
}
