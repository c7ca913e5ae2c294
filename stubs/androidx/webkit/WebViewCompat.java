package androidx.webkit;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewProviderAdapter;

/** Stand-in for AndroidX WebKit's WebViewCompat: {@code getProvider} gives a WebView's provider. */
public class WebViewCompat {
    /** Read only so that the class is loaded; its value means nothing. */
    public static int classInitToken;

    public static WebViewProviderAdapter getProvider(WebView webView) {
        return new WebViewProviderAdapter(webView);
    }
}
