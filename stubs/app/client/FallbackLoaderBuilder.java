package app.client;

/** Stand-in for Google Mobile Ads' internal builder of the fallback loader. */
public class FallbackLoaderBuilder {

    public FallbackLoaderBuilder() {
    }
}
