package app.core;

import android.webkit.WebView;

/** Stand-in for a Google Mobile Ads internal: a holder of a WebView. */
public class WebViewHolder {
    public WebView webView;
}
