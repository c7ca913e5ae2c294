package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import ads.tasks.LoadCallback;

/** Stand-in for a Google Mobile Ads internal: a load for an ad format. It does nothing here. */
public class AdFormatLoader {
    public static void load(Context context, AdFormat format, AdRequest request, LoadCallback callback) {
    }
}
