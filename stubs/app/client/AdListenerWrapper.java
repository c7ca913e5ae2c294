package app.client;

import com.google.android.gms.ads.AdListener;

/** Stand-in for Google Mobile Ads' internal binder wrapper around an AdListener. */
public class AdListenerWrapper {
    final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
