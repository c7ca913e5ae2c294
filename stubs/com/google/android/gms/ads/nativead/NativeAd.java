package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd. */
public abstract class NativeAd {

    /**
     * Only these text and rating assets; the library's NativeAd also has the icon, images and
     * media content.
     */
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract void destroy();

    /** Called on the main thread when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
