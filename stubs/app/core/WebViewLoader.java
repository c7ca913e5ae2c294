package app.core;

import android.webkit.WebView;

/** Stand-in for a Google Mobile Ads internal: the loader of URLs into a WebView. */
public class WebViewLoader {
    public WebView webView;
}
