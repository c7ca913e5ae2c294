package androidx.webkit.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Stand-in for AndroidX WebKit's API 26 helpers (ApiHelperForO). */
public class ApiHelperForO {
    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }
}
