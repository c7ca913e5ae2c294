package app.client;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for Google Mobile Ads' internal VideoOptions parcel. The placeholder ads play no video. */
public class VideoOptionsParcel {

    public VideoOptionsParcel(VideoOptions videoOptions) {
    }
}
