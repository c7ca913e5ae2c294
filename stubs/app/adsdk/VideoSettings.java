package app.adsdk;

/** Stand-in for Google Mobile Ads' VideoOptions. The placeholder ads play no video. */
public class VideoSettings {

    public VideoSettings(Builder builder) {
    }

    /** Stand-in for VideoOptions.Builder. */
    public static class Builder {
        public boolean startMuted = true;
    }
}
