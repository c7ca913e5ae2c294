package app.core;

/** Stand-in for a Google Mobile Ads internal: a video player listener that takes errors; it does nothing here. */
public class VideoErrorListener implements VideoPlayerListener {
    public void onError(String what, String message) {
    }
}
