package app.core;

/** Stand-in for a Google Mobile Ads internal: a video player listener. */
public interface VideoPlayerListener {
}
