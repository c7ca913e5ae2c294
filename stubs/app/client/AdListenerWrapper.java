package app.client;

import app.adsdk.LoadListener;

/** Stand-in for Google Mobile Ads' internal binder wrapper around an AdListener. */
public class AdListenerWrapper {
    final LoadListener listener;

    public AdListenerWrapper(LoadListener listener) {
        this.listener = listener;
    }
}
