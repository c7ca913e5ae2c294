package ads.tasks;

import android.webkit.WebView;

/** Stand-in for a Google Mobile Ads internal: an owner of a WebView holder. */
public class i0_2 {
    public Holder b;

    /** Holds the WebView. */
    public static class Holder {
        public WebView b;
    }
}
