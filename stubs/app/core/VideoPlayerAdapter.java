package app.core;

/** Stand-in for a Google Mobile Ads internal: the video player adapter, with its listener. */
public class VideoPlayerAdapter {
    public VideoPlayerListener listener;
}
