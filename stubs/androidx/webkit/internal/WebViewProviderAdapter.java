package androidx.webkit.internal;

import android.webkit.WebView;

/** Stand-in for AndroidX WebKit's WebViewProviderAdapter; {@code mImpl} is the WebView it reads. */
public class WebViewProviderAdapter {
    public final WebView mImpl;

    public WebViewProviderAdapter(WebView webView) {
        this.mImpl = webView;
    }
}
