package androidx.webkit.internal;

/** Stand-in for AndroidX WebKit's ApiFeature: isSupportedByWebView says whether the WebView supports it; none here. */
public class ApiFeature {
    public boolean isSupportedByWebView() {
        // Always false; AndroidX checks the WebView's features.
        return false;
    }
}
