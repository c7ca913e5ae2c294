/*
 * Forwards the events of a shown interstitial to the manager held in its load callback: p clears
 * the shared ad and starts loading the next one, n reports a failure and l reports a dismissal.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialShowCallback extends androidx.fragment.app.u_2
{
    public final InterstitialLoadCallback loadCallback;

    public InterstitialShowCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void p() {
        Log.e("TAG", "The ad was shown.");

        // Cleared first so showIfReady cannot show the same ad again while the next load is
        // pending.
        InterstitialAdManager.loadedAd = null;
        // Load the next ad
        InterstitialAdManager adManager = loadCallback.adManager;
        // When showIfReady built the load callback, this context is the showing activity, and the
        // new load reuses it.
        Context context = loadCallback.context;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The next load reuses this manager and context; showIfReady hands the ad to the manager
        // that shows it.
        InterstitialAd.load(context, AdConfig.interstitialId, adRequest, new InterstitialLoadCallback(adManager, context));
    }
    @Override
    public void n(x3.b_2 adError) {
        Log.e("TAG", "The ad failed to show.");
        loadCallback.adManager.onAdFailed();
    }
    @Override
    public void l() {
        Log.e("TAG", "The ad was dismissed.");
        loadCallback.adManager.onAdDismissed();
    }
}
