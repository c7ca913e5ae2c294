package app.core;

/** Stand-in for a Google Mobile Ads internal: a video player's listener. */
public interface PlayerListener {
}
