package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal (zzbry): holds the context an overlay is launched from. */
public class zzbry {
    public Context context;
}
