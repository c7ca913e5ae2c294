package app.core;

/** Stand-in for a Google Mobile Ads internal: a value handed to a listener. */
public class ListenerValue {
}
