package app.core;

/** Stand-in for an ExoPlayer internal in Google Mobile Ads: the audio sink, its output config and counters. */
public class PlaybackSink {
    public SinkListenerAdapter listener;
    public OutputConfig config;
    public long submittedBytes;
    public long submittedFrames;
    public long lastFeedElapsedRealtime;

    /** Frames written to the track; nothing is written here. */
    public long writtenFrameCount() {
        return 0;
    }
}
