package app.core;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads internal: a cached adapter signal. */
public class CachedSignal {
    public final String key;
    public final String adapterVersion;
    public final String sdkVersion;
    public final boolean reusable;
    public final Bundle bundle;

    public CachedSignal(String key, String adapterVersion, String sdkVersion, boolean reusable, Bundle bundle) {
        this.key = key;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
        this.reusable = reusable;
        this.bundle = bundle;
    }
}
