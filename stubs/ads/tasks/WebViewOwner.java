package ads.tasks;

import app.core.WebViewHolder;

/** Stand-in for a Google Mobile Ads internal: an owner of a WebView holder. */
public class WebViewOwner {
    public WebViewHolder holder;
}
