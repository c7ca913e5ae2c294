package app.core;

/** Stand-in for a Google Mobile Ads internal: a link interface. */
public interface Link {
}
