package app.core;

/** Stand-in for Volley's Response as bundled in Google Mobile Ads: a parsed result and its cache entry. */
public class ParsedResponse {
    public final Object result;
    public final CacheEntry cacheEntry;

    public ParsedResponse(Object result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
