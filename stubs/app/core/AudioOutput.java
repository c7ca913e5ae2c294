package app.core;

/** Stand-in for a Google Mobile Ads internal: a video player's audio output. */
public interface AudioOutput {

    void setVolume(float volume);
}
