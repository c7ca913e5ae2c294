package app.adsdk;

/** Stand-in for Google Mobile Ads' AdListener. Called on the main thread. */
public abstract class LoadListener {

    /** onAdFailedToLoad. */
    public void onLoadFailed(LoadFailure failure) {
    }
}
