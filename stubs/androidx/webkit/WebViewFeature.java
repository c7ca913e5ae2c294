package androidx.webkit;

/** Stand-in for AndroidX WebKit's WebViewFeature: no compat feature is here. */
public final class WebViewFeature {
    public static boolean isFeatureSupported(String feature) {
        // Always false; AndroidX asks the installed WebView.
        return false;
    }
}
