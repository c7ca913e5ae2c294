package app.core;

import android.content.Context;

import ads.tasks.LoadCallback;

/** Stand-in for a Google Mobile Ads internal: a load for an ad format. It does nothing here. */
public class AdFormatLoader {
    public static void load(Context context, x3.c_2 format, x3.f_2 request, LoadCallback callback) {
    }
}
