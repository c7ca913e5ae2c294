package app.core;

/** Stand-in for Volley's Cache.Entry as bundled in Google Mobile Ads. */
public class CacheEntry {
}
