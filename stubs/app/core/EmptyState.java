package app.core;

/** Stand-in for a Google Mobile Ads internal: an empty state object. */
public class EmptyState {
}
