package u1;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Stand-in for AndroidX WebKit's API 26 helpers: {@code d} is getWebViewClient. */
public class b_2 {
    public static WebViewClient d(WebView webView) {
        return webView.getWebViewClient();
    }
}
