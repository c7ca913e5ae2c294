package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener. Called on the main thread. */
public abstract class AdListener {

    /**
     * The only callback here; the library's AdListener also has onAdLoaded, onAdOpened, onAdClosed
     * and others.
     */
    public void onAdFailedToLoad(LoadAdError failure) {
    }
}
