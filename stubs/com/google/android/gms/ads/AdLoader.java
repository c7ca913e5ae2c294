package com.google.android.gms.ads;

import android.content.Context;

import app.client.AdLoaderClient;
import app.client.RequestConverter;

/** Stand-in for Google Mobile Ads' AdLoader: hands a load to the built loader. */
public class AdLoader {
    private final AdLoaderClient client;

    public AdLoader(Context context, AdLoaderClient client, RequestConverter converter) {
        this.client = client;
    }

    public void loadAd(AdRequest request) {
        client.load(request);
    }
}
