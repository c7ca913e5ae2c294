package app.core;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads internal: an adapter's stats and extras. */
public class AdapterStats {
    public final Bundle extras = new Bundle();
}
