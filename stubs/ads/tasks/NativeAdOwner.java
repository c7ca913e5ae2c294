package ads.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.core.ViewSignalSource;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: the native-ad owner. It has no ad here, so its calls do nothing. */
public class NativeAdOwner {
    public Context context;
    public SignalSource signalSource;
    public Executor executor;

    public Object callNativeAd(Context context, Object m, Object n, Object o, Object p, Bundle extras) {
        return null;
    }

    /** Whether the URL is one of the ad's own; none is here. */
    public boolean isGoogleUrl(Uri uri) {
        return false;
    }

    /** The URL with the query parameter added. */
    public static Uri appendQueryParameter(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    /** Calls a JavaScript function of the ad; there is none here. */
    public app.core.AdFuture callJavascript(String function) {
        return null;
    }

    /** Holds the view-signals source. */
    public static class SignalSource {
        public ViewSignalSource source;
    }
}
