package app.core;

/** Stand-in for a Google Mobile Ads internal: the handle of a video player. */
public interface MediaPlayerHandle {
}
