package app.core;

/** Stand-in for a Google Mobile Ads internal: a signal request. */
public class SignalRequest {
}
