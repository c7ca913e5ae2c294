package app.core;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' internal binder adapter around a NativeAd.OnNativeAdLoadedListener. */
public class NativeLoadedListenerAdapter {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeLoadedListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
