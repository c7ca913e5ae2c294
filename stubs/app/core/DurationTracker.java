package app.core;

/** Stand-in for a Google Mobile Ads internal: the start and end of a timed step, and a last value. */
public class DurationTracker {
    public boolean complete;
    public long startTime;
    public long endTime;
    public long lastValue = -1L;
}
