package i4;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. Called on the main thread. */
public abstract class b_2 {

    /** onAdFailedToLoad. */
    public void m(x3.l_2 loadAdError) {
    }

    /** onAdLoaded; the argument is the loaded {@link a_2}. */
    public void o(Object interstitialAd) {
    }
}
