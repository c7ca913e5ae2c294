package app.core;

import app.client.VideoOptionsParcel;

/**
 * Stand-in for Google Mobile Ads' internal NativeAdOptions parcel. The placeholder ignores the
 * options; the parameter names follow NativeAdOptions' settings, the last four are guesses.
 */
public class NativeOptionsParcel {

    public NativeOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
            boolean customMuteThisAdRequested, int mediaAspectRatio, int reserved,
            boolean disableImageLoading, int swipeGestureDirection) {
    }
}
