package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdFormat. */
public enum AdFormat {
    /**
     * Only BANNER here; the library's AdFormat also has INTERSTITIAL, NATIVE and other formats.
     */
    BANNER
}
