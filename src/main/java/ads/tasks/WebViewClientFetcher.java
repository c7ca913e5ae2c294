/*
 * Installs a JsWebViewClient on its WebView, unless it is already installed, and keeps the
 * previous client as the delegate. On API 26 and above the current client is read directly; below
 * that it is read through the androidx.webkit compat layer. Any failure to read it ends the run
 * without changes. After installation the script is evaluated at once, so a page that has already
 * loaded still gets it.
 */
package ads.tasks;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForO;
import androidx.webkit.internal.WebViewFeatureInternal;


import app.core.AdRuntimeState;
import app.core.CrashReporter;

import java.util.Objects;

public final class WebViewClientFetcher implements Runnable {
    public final JsWebViewClient client;

    public WebViewClientFetcher(JsWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        JsWebViewClient client = this.client;
        Objects.requireNonNull(client);
        WebViewClient current;
        try {
            WebView webView = client.webView;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 26) {
                current = webView.getWebViewClient();
            } else {
                if (!WebViewFeature.isFeatureSupported("GET_WEB_VIEW_CLIENT")) {
                    throw new IllegalStateException("getWebViewClient not supported");
                }
                // Below API 26 the client is read through the compat layer; failures are reported.
                try {
                    int ignored = WebViewCompat.classInitToken;
                    ApiFeature feature = WebViewFeatureInternal.GET_WEB_VIEW_CLIENT;
                    Objects.requireNonNull(feature);
                    if (sdk >= 26) {
                        current = ApiHelperForO.getWebViewClient(webView);
                    } else {
                        if (!feature.isSupportedByWebView()) {
                            throw WebViewFeatureInternal.getUnsupportedOperationException();
                        }
                        current = WebViewCompat.getProvider(webView).mImpl.getWebViewClient();
                    }
                } catch (RuntimeException e) {
                    AdRuntimeState state = app.services.AdServices.INSTANCE.runtimeState;
                    CrashReporter.create(state.context, state.versionInfo).report(e, "AdUtil.getWebViewClient");
                    // Rethrowing as IllegalStateException sends the reported failure to the outer
                    // catch, which returns without installing anything.
                    throw new IllegalStateException("getWebViewClient not supported");
                }
            }
        } catch (IllegalStateException e) {
            return;
        }
        // Comparing with the wrapper itself keeps a repeated run from storing the wrapper as its
        // own delegate and installing it again.
        if (current != client) {
            // A null current client leaves any earlier delegate in place.
            if (current != null) {
                client.delegateClient = current;
            }
            client.webView.setWebViewClient(client);
            client.evaluateScript();
        }
    }
}
