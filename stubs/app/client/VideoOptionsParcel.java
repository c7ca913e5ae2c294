package app.client;

import app.adsdk.VideoSettings;

/** Stand-in for Google Mobile Ads' internal VideoOptions parcel. The placeholder ads play no video. */
public class VideoOptionsParcel {

    public VideoOptionsParcel(VideoSettings videoSettings) {
    }
}
