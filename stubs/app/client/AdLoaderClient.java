package app.client;

import app.adsdk.LoadRequest;

/**
 * Stand-in for Google Mobile Ads' internal IAdLoader: what LoaderBuilder.build() returns and
 * what FallbackLoader is.
 */
public interface AdLoaderClient {

    void load(LoadRequest request);
}
