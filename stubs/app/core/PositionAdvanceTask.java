package app.core;

/** Stand-in for an ExoPlayer internal in Google Mobile Ads: tells the dispatcher that the position advanced; no listener here. */
public class PositionAdvanceTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final long timeMs;

    public PositionAdvanceTask(AudioEventDispatcher dispatcher, long timeMs) {
        this.dispatcher = dispatcher;
        this.timeMs = timeMs;
    }

    @Override
    public void run() {
    }
}
