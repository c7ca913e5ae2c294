package app.client;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' internal fallback loader, used when building the real one
 * fails. It has no listener, so a load does nothing.
 */
public class FallbackLoader implements AdLoaderClient {

    public FallbackLoader(FallbackLoaderBuilder builder) {
    }

    @Override
    public void load(AdRequest request) {
    }
}
