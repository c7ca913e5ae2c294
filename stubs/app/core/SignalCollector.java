package app.core;

/** Stand-in for a Google Mobile Ads internal: a signal collector and its request. */
public class SignalCollector {
    public SignalRequest request;
}
