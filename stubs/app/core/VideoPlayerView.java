package app.core;

/** Stand-in for a Google Mobile Ads internal: a video player view. Refresh does nothing here. */
public class VideoPlayerView {

    public void refresh() {
    }
}
