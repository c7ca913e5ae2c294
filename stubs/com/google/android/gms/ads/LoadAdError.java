package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: an AdError that a failed load reports. */
public class LoadAdError extends x3.b_2 {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
