package app.core;

/** Stand-in for Volley's Cache.Entry as shrunk into Google Mobile Ads. */
public class CacheEntry {
}
