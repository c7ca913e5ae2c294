package app.client;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' internal IAdLoader: what LoaderBuilder.build() returns and
 * what FallbackLoader is.
 */
public interface AdLoaderClient {

    void load(AdRequest request);
}
