package app.core;

/** Stand-in for a Google Mobile Ads internal: a marker interface. */
public interface BaseMarker {
}
