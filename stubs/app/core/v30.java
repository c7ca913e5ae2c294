package app.core;

/** Stand-in for a Google Mobile Ads internal: an ad dictionary with its start and end times. */
public class v30 {
    public long j;
    public long k;
}
