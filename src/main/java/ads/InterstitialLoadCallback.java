package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public class InterstitialLoadCallback extends i4.b_2 {

    public final InterstitialAdManager adManager;
    public final Context context;

    public InterstitialLoadCallback(InterstitialAdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    // This event runs, when the ad failed to load
    @Override
    public void m(LoadAdError loadAdError) {
        // With no ad left, showIfReady returns without calling onAdDismissed.
        InterstitialAdManager.loadedAd = null;
    }

    // This event runs, when the ad loaded successfully
    @Override
    public void o(Object ad) {
        i4.a_2 loadedAd = (i4.a_2) ad;
        Log.e("InterstitialAdsManager", "Interstitial Ad Loaded!");

        InterstitialAdManager.loadedAd = loadedAd;

        // The show callback keeps this loader, which carries the manager and context for the next
        // load.
        loadedAd.c(new InterstitialShowCallback(this));
    }
}
