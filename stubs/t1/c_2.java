package t1;

import android.webkit.WebView;

/** Stand-in for AndroidX WebKit's WebViewCompat: {@code b} gives a WebView's provider. */
public class c_2 {
    public static int a;

    public static Provider b(WebView webView) {
        return new Provider(webView);
    }

    /** The provider; {@code a} is the WebView it reads. */
    public static class Provider {
        public final WebView a;

        public Provider(WebView webView) {
            this.a = webView;
        }
    }
}
