package app.core;

/** Stand-in for a Google Mobile Ads internal: the default video player, with its audio output. */
public class DefaultMediaPlayer implements MediaPlayerHandle {
    public AudioOutput output;
}
