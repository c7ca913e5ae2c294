package app.core;

/** Stand-in for an ExoPlayer internal in Google Mobile Ads: tells the dispatcher of an underrun; no listener here. */
public class UnderrunReportTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long sinceLastFeedMs;

    public UnderrunReportTask(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long sinceLastFeedMs) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.sinceLastFeedMs = sinceLastFeedMs;
    }

    /**
     * Empty, whereas ExoPlayer's task hands these three values to the listener's underrun
     * callback.
     */
    @Override
    public void run() {
    }
}
