package app.overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/** Stand-in for a Google Mobile Ads internal: the ad overlay launcher. Nothing is launched here. */
public class OverlayLauncher {

    public static void launch(Context context, AdOverlayInfoParcel info, boolean clearTask) {
    }
}
