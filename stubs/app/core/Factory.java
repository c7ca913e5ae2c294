package app.core;

/** Stand-in for a Google Mobile Ads internal: the dependency provider under another name. */
public interface Factory extends Provider {
}
