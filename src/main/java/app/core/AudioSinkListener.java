/*
 * Relays track-position callbacks to a playback sink. Position updates and underruns become tasks
 * posted on the renderer's event dispatcher handler. Timestamp mismatches and oversized latency
 * are only logged as warnings. Each path reads the sink's listener and the dispatcher's handler at
 * call time, so nothing is delivered while either is null.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;

public final class AudioSinkListener implements TrackPositionListener {
    public final PlaybackSink sink;

    public AudioSinkListener(PlaybackSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onPositionUpdate(long timeMs) {
        SinkListenerAdapter adapter = this.sink.listener;
        if (adapter != null) {
            AudioEventDispatcher dispatcher = adapter.renderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
                // Posting hands delivery to the handler's thread instead of calling the dispatcher
                // inline.
                handler.post(new PositionAdvanceTask(dispatcher, timeMs));
            }
        }
    }

    @Override
    public final void onPositionMismatch(long framePosition, long timestampUs, long systemTimeUs, long playbackPositionUs) {
        PlaybackSink playbackSink = this.sink;
        OutputConfig config = playbackSink.config;
        int outputMode = config.outputMode;
        // Output mode 0 derives frames from the byte count divided by frame size; for example,
        // 4096 bytes at frame size 4 gives 1024 frames. Other modes use the sink's frame counter
        // directly.
        long submittedFrames = outputMode == 0 ? playbackSink.submittedBytes / ((long) config.frameSize) : playbackSink.submittedFrames;
        Logger.warn("DefaultAudioSink", "Spurious audio timestamp (frame position mismatch): " + framePosition + ", " + timestampUs + ", " + systemTimeUs + ", " + playbackPositionUs + ", " + submittedFrames + ", " + sink.writtenFrameCount());
    }

    @Override
    public final void onClockMismatch(long framePosition, long timestampUs, long systemTimeUs, long playbackPositionUs) {
        PlaybackSink playbackSink = this.sink;
        OutputConfig config = playbackSink.config;
        int outputMode = config.outputMode;
        // This uses the same frame-count derivation as the position-mismatch warning, so both log
        // lines report comparable values.
        long submittedFrames = outputMode == 0 ? playbackSink.submittedBytes / ((long) config.frameSize) : playbackSink.submittedFrames;
        Logger.warn("DefaultAudioSink", "Spurious audio timestamp (system clock mismatch): " + framePosition + ", " + timestampUs + ", " + systemTimeUs + ", " + playbackPositionUs + ", " + submittedFrames + ", " + sink.writtenFrameCount());
    }

    @Override
    public final void onLatencyTooLarge(long latencyUs) {
        Logger.warn("DefaultAudioSink", "Ignoring impossibly large audio latency: " + latencyUs);
    }

    @Override
    public final void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs) {
        PlaybackSink playbackSink = this.sink;
        if (playbackSink.listener != null) {
            // The gap since the sink was last fed is computed before posting, so it reflects the
            // moment the underrun was reported.
            long sinceLastFeedMs = SystemClock.elapsedRealtime() - sink.lastFeedElapsedRealtime;
            AudioEventDispatcher dispatcher = this.sink.listener.renderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
                handler.post(new UnderrunReportTask(dispatcher, bufferSize, bufferSizeMs, sinceLastFeedMs));
            }
        }
    }
}
