package app.core;

/** Stand-in for Volley's HttpHeaderParser as bundled in Google Mobile Ads. Nothing is cached here: parse gives null. */
public class CacheHeaders {

    public static CacheEntry parse(HttpResponse response) {
        return null;
    }
}
