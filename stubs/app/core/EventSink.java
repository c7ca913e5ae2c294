package app.core;

/** Stand-in for a Google Mobile Ads internal: a type that ServiceProvider names. */
public interface EventSink {
}
