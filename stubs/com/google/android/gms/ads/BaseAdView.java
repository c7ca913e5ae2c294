package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.client.AdViewDelegate;

/** Stand-in for Google Mobile Ads' BaseAdView: the ad view and its delegate. */
public class BaseAdView extends FrameLayout {
    public AdViewDelegate delegate;

    public BaseAdView(Context context) {
        super(context);
    }
}
