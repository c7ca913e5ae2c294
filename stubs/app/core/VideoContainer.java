package app.core;

/** Stand-in for a Google Mobile Ads internal: a video container and its player listener. */
public class VideoContainer {
    public PlayerListener listener;
}
