package app.core;

/** Stand-in for a Google Mobile Ads internal: an ad dictionary with its start and end times. */
public class AdDictionary {
    public long startTime;
    public long endTime;
}
