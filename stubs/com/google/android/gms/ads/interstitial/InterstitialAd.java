package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.u_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import app.adutil.HandlerHolder;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. A load with a non-empty ad unit id succeeds
 * with a placeholder; showing it opens a plain full-screen dialog with the word "Ad" that
 * closes itself after a moment or on a tap. Nothing goes to a network.
 */
public class InterstitialAd {
    /**
     * The placeholder closes itself after this many milliseconds, while the library's interstitial
     * stays on screen until the user closes it.
     */
    private static final long SHOW_MILLIS = 2000;

    private u_2 callback;
    private boolean shown;
    private boolean closed;
    private Dialog dialog;

    private InterstitialAd() {
    }

    /** Reports the result to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        // Success depends only on the id being non-empty, with no network request; the library
        // fetches an ad and can fail for other reasons, such as no fill or a network error.
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        HandlerHolder.handler.post(() -> {
            if (valid) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            }
        });
    }

    public void setFullScreenContentCallback(u_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    /** Reports shown, then dismissed when the placeholder closes. */
    public void show(Activity activity) {
        if (shown) {
            final u_2 cb = callback;
            HandlerHolder.handler.post(() -> {
                if (cb != null) {
                    cb.n(new x3.b_2(1, "The ad has already been shown."));
                }
            });
            return;
        }
        shown = true;

        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextSize(32);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(v -> close());

        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(label);
        dialog.setOnDismissListener(d -> close());
        try {
            dialog.show();
        } catch (RuntimeException e) {
            final u_2 cb = callback;
            closed = true;
            HandlerHolder.handler.post(() -> {
                if (cb != null) {
                    cb.n(new x3.b_2(0, "The ad could not be shown."));
                }
            });
            return;
        }
        HandlerHolder.handler.post(() -> {
            if (callback != null) {
                callback.p();
            }
        });
        HandlerHolder.handler.postDelayed(this::close, SHOW_MILLIS);
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (RuntimeException ignored) {
            // The activity's window is already gone.
        }
        HandlerHolder.handler.post(() -> {
            if (callback != null) {
                callback.l();
            }
        });
    }
}
