/*
 * Makes a WebView run a configurable script at the start and at the end of each page load.
 * scheduleWebViewClientFetch passes the installation of this client to the executor through
 * WebViewClientFetcher. After installation, both page callbacks evaluate the script and then fall
 * through to the base class.
 */
package ads.tasks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.SdkExecutor;
import app.core.AdWebViewClient;
import app.core.RequestFlags;

import ads.tasks.ScriptArgs;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class JsWebViewClient extends AdWebViewClient {
    /**
     * WebViewClientFetcher sets this to the client the view had before this one was installed.
     */
    public WebViewClient delegateClient;
    public final WebView webView;
    public final ScriptArgs scriptArgs;
    public final Executor executor;

    public JsWebViewClient(WebView webView, ScriptArgs scriptArgs, SdkExecutor executor) {
        this.webView = webView;
        this.scriptArgs = scriptArgs;
        this.executor = executor;
    }

    public final void evaluateScript() {
        // The format string is the flag value RequestFlags.SCRIPT_FORMAT, filled from scriptArgs and formatted with the
        // default locale.
        this.webView.evaluateJavascript(String.format(Locale.getDefault(), (String) flags.FlagRegistry.INSTANCE.reader.read(RequestFlags.SCRIPT_FORMAT), this.scriptArgs.getArgs()), null);
    }

    public final void scheduleWebViewClientFetch() {
        this.executor.execute(new WebViewClientFetcher(this));
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        evaluateScript();
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        evaluateScript();
        super.onPageStarted(webView, str, bitmap);
    }
}
