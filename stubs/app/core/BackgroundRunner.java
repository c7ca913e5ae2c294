package app.core;

/** Stand-in for a Google Mobile Ads internal: the runner of background work. */
public interface BackgroundRunner {
}
