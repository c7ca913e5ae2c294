package app.core;

import android.webkit.WebViewClient;

/** Stand-in for a Google Mobile Ads internal: the base of the SDK's WebView clients. */
public class AdWebViewClient extends WebViewClient {
}
