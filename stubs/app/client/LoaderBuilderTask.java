package app.client;

import android.content.Context;

import app.core.AdapterCreator;

/** Stand-in for Google Mobile Ads' internal task that makes the AdLoader.Builder's binder. */
public class LoaderBuilderTask {
    private final String adUnitId;

    public LoaderBuilderTask(ClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns a {@link LoaderBuilder}. */
    public Object resolve(Context context, boolean remote) {
        return new LoaderBuilder(adUnitId);
    }
}
