package app.core;

/** Stand-in for a Google Mobile Ads internal: a signal. */
public class Signal {
}
