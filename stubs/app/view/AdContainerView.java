package app.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.client.AdViewDelegate;

/** Stand-in for Google Mobile Ads' BaseAdView: the ad view and its delegate. */
public class AdContainerView extends FrameLayout {
    public AdViewDelegate delegate;

    public AdContainerView(Context context) {
        super(context);
    }
}
