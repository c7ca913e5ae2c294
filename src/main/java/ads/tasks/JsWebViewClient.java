package ads.tasks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.h02;
import app.core.ov;
import app.core.vo;

import ads.tasks.b_2;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class JsWebViewClient extends ov {
    public WebViewClient delegateClient;
    public final WebView webView;
    public final b_2 scriptArgs;
    public final Executor executor;

    public JsWebViewClient(WebView webView, b_2 scriptArgs, h02 executor) {
        this.webView = webView;
        this.scriptArgs = scriptArgs;
        this.executor = executor;
    }

    public final void evaluateScript() {
        // The format string is the flag value vo.d9, filled from scriptArgs and formatted with the
        // default locale.
        this.webView.evaluateJavascript(String.format(Locale.getDefault(), (String) d4.s_2.d.c.a(vo.d9), this.scriptArgs.a()), null);
    }

    public final void scheduleWebViewClientFetch() {
        this.executor.execute(new WebViewClientFetcher(this));
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The script is injected at both page start and page finish, so every navigation runs it
        // twice.
        evaluateScript();
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        evaluateScript();
        super.onPageStarted(webView, str, bitmap);
    }
}
