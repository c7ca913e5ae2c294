package i4;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. Called on the main thread. */
public abstract class b_2 {

    /** onAdFailedToLoad. */
    public void m(LoadAdError loadAdError) {
    }

    /** onAdLoaded; the argument is the loaded {@link a_2}. */
    public void o(Object interstitialAd) {
    }
}
