package androidx.webkit.internal;

/** Stand-in for AndroidX WebKit's WebViewFeatureInternal: the GET_WEB_VIEW_CLIENT feature, and the unsupported-feature error. */
public class WebViewFeatureInternal {
    public static final ApiFeature GET_WEB_VIEW_CLIENT = new ApiFeature();

    public static UnsupportedOperationException getUnsupportedOperationException() {
        return new UnsupportedOperationException("Not supported by this WebView");
    }
}
