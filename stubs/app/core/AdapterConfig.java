package app.core;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads internal: a mediation adapter's config (format and extras). */
public class AdapterConfig {
    public final String format;
    public final Bundle extras;

    public AdapterConfig(String format, Bundle extras) {
        this.format = format;
        this.extras = extras;
    }
}
