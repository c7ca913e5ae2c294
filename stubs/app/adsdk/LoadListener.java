package app.adsdk;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' AdListener. Called on the main thread. */
public abstract class LoadListener {

    /** onAdFailedToLoad. */
    public void onLoadFailed(LoadAdError failure) {
    }
}
