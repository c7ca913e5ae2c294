package app.core;

/** Stand-in for a Google Mobile Ads internal: a player's lifecycle callback, which holds its owner. */
public class PlayerLifecycle {
    public Owner owner;

    /** The player that owns the playback state. */
    public static class Owner {
        public final PlaybackState state = new PlaybackState();
    }
}
