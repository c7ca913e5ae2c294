package p4;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import ads.tasks.p0_2;

/** Stand-in for a Google Mobile Ads internal: a load for an ad format. It does nothing here. */
public class a_2 {
    public static void a(Context context, AdFormat format, AdRequest request, p0_2 callback) {
    }
}
