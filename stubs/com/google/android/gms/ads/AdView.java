package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adutil.HandlerHolder;

/**
 * Stand-in for Google Mobile Ads' AdView (a banner). A load with a non-empty ad unit id shows a
 * plain placeholder with the word "Ad" at the ad size; otherwise the view stays empty.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The placeholder appears on the main thread. */
    public void loadAd(AdRequest request) {
        // With no ad unit id the view just stays empty and no request is made; the library's
        // AdView throws IllegalStateException when the ad size or ad unit id is unset at loadAd,
        // and otherwise fetches a real ad.
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        HandlerHolder.handler.post(() -> {
            removeAllViews();
            if (valid) {
                addView(placeholder());
            }
        });
    }

    private TextView placeholder() {
        float density = getResources().getDisplayMetrics().density;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (adSize != null && adSize.widthDp > 0 && adSize.heightDp > 0) {
            width = Math.round(adSize.widthDp * density);
            height = Math.round(adSize.heightDp * density);
        }
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setGravity(Gravity.CENTER);
        label.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        return label;
    }
}
