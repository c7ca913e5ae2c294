package app.core;

/** Stand-in for an ExoPlayer internal in Google Mobile Ads: the audio track position tracker's listener. */
public interface TrackPositionListener {

    void onPositionUpdate(long timeMs);

    void onPositionMismatch(long framePosition, long timestampUs, long systemTimeUs, long playbackPositionUs);

    void onClockMismatch(long framePosition, long timestampUs, long systemTimeUs, long playbackPositionUs);

    void onLatencyTooLarge(long latencyUs);

    void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs);
}
