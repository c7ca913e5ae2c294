package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions. The placeholder ads play no video. */
public class VideoOptions {

    /**
     * Nothing is kept from the builder, unlike the library's VideoOptions, which keeps the
     * start-muted setting.
     */
    public VideoOptions(Builder builder) {
    }

    /** Stand-in for VideoOptions.Builder. */
    public static class Builder {
        public boolean startMuted = true;
    }
}
