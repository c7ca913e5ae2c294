package app.core;

/** Stand-in for a Google Mobile Ads internal: a type that TelemetryCollector names. */
public class ContextHandle {
}
