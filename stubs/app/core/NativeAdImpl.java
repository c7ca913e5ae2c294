package app.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' internal NativeAd implementation: a plain placeholder ad with
 * no price and no store.
 */
public class NativeAdImpl extends NativeAd {
    public final Image icon = new Image(new ColorDrawable(Color.GRAY));

    public NativeAdImpl() {
    }

    @Override
    public String getHeadline() {
        return "Ad";
    }

    @Override
    public String getBody() {
        return "Placeholder ad";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        // Always 4.0 here; NativeAd's getStarRating gives the loaded ad's rating, or null when it
        // has none.
        return 4.0;
    }

    @Override
    public String getAdvertiser() {
        return "Advertiser";
    }

    /** Nothing to release. */
    @Override
    public void destroy() {
    }

    /** Stand-in for the internal NativeAd.Image implementation. */
    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
