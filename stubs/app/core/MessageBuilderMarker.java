package app.core;

/** Stand-in for a Google Mobile Ads internal: a marker interface of message builders. */
public interface MessageBuilderMarker {
}
