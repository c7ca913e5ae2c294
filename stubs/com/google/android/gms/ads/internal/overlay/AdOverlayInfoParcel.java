package com.google.android.gms.ads.internal.overlay;

/** Stand-in for Google Mobile Ads' AdOverlayInfoParcel: what an ad overlay shows. */
public class AdOverlayInfoParcel {
}
