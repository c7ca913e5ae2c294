/*
 * Shows the privacy policy page from a fixed web address in a WebView, with a loading dialog shown
 * while it loads. The inner client dismisses the dialog when the page finishes at full progress,
 * and onDestroy clears it. The structure matches LicenseActivity, except that the content is
 * remote instead of generated HTML.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class PrivacyPolicyActivity extends Activity {

    public WebView webView;
    /**
     * Static so the inner client can dismiss it. onDestroy dismisses it and sets it to null, which
     * relies on onCreate having set it.
     */
    public static Dialog loadingDialog;
    public String loadingMessage = "Fetching Privacy & Policy";

    public class PrivacyPolicyWebViewClient extends WebViewClient
    {
        /**
         * Keeps link navigation inside this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            // Dismisses the dialog only at progress 100 and only if it is still showing.
            if (webView.getProgress() == 100) {
                Dialog dialog = PrivacyPolicyActivity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    PrivacyPolicyActivity.loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_privacy_policy);

        loadingDialog = new Dialog(PrivacyPolicyActivity.this, R.style.TransparentBackground);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_loading);

        TextView messageTextView = loadingDialog.findViewById(R.id.dialog_loading_txt_message);
        messageTextView.setText(loadingMessage);
        loadingDialog.show();

        webView = findViewById(R.id.privacy_web_view);
        webView.setWebViewClient(new PrivacyPolicyWebViewClient());
        // The cache is cleared on every open, so the page is fetched fresh each time.
        webView.clearCache(true);
        // A wide viewport with overview mode fits the page to the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Loads the remote page, and the dialog closes through onPageFinished.
        webView.loadUrl("http://policy.example/PrivacyPolicy.html");

    }


}
