package app.adsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import app.client.AdLoaderClient;
import app.client.RequestConverter;

/** Stand-in for Google Mobile Ads' AdLoader: hands a load to the built loader. */
public class NativeLoader {
    private final AdLoaderClient client;

    public NativeLoader(Context context, AdLoaderClient client, RequestConverter converter) {
        this.client = client;
    }

    /** loadAd. */
    public void load(AdRequest request) {
        client.load(request);
    }
}
