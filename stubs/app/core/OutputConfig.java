package app.core;

/** Stand-in for an ExoPlayer internal in Google Mobile Ads: the audio sink's output configuration. */
public class OutputConfig {
    public int outputMode;
    public int frameSize;
}
