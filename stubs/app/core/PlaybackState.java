package app.core;

/** Stand-in for a Google Mobile Ads internal: a player's playback state. */
public class PlaybackState {
    public boolean stopped;

    public void reset() {
        stopped = false;
    }
}
