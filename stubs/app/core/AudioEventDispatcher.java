package app.core;

import android.os.Handler;

/** Stand-in for an ExoPlayer internal in Google Mobile Ads: the audio renderer's event dispatcher and its handler. */
public class AudioEventDispatcher {
    public Handler handler;
    public Listener listener;

    /** The audio renderer's event listener. */
    public interface Listener {
        void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    }
}
