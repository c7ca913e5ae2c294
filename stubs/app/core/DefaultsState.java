package app.core;

/** Stand-in for a Google Mobile Ads internal: the defaults' state. */
public class DefaultsState {
}
