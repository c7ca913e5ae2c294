/*
 * Shows open-source license notices. It parses the raw XML resource notices into a Notices model,
 * renders that to HTML with NoticesHtmlBuilder using a style string, and loads the HTML into a
 * WebView. A loading dialog is held in a static field shared by the inner WebView client and the
 * lifecycle methods. The page-finished callback dismisses the dialog once progress reaches 100,
 * and onDestroy dismisses it and clears the field.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Xml;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlPullParser;
import de.psdev.licensesdialog.model.Notices;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class LicenseActivity extends Activity {

    public WebView webView;
    /**
     * Static so the inner client can reach it. Set in onCreate and set back to null in onDestroy.
     */
    public static Dialog loadingDialog;
    public String loadingMessage = "Fetching License";

    public class LicenseWebViewClient extends WebViewClient
    {
        /**
         * Loads every followed link inside this WebView instead of passing it to another app.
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
            // Dismisses the dialog only when progress is 100 and it is still showing, so repeated
            // finish callbacks do nothing more.
            if (webView.getProgress() == 100) {
                Dialog dialog = LicenseActivity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    LicenseActivity.loadingDialog.dismiss();
                }
            }
        }
    }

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
        setContentView(R.layout.activity_license);

        loadingDialog = new Dialog(LicenseActivity.this, R.style.TransparentBackground);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_loading);


        TextView messageTextView = loadingDialog.findViewById(R.id.dialog_loading_txt_message);
        messageTextView.setText(loadingMessage);
        loadingDialog.show();

        webView = findViewById(R.id.license_web_view);
        webView.setWebViewClient(new LicenseWebViewClient());
        webView.clearCache(true);
        // The wide viewport is off here, while the privacy screen turns it on.
        webView.getSettings().setUseWideViewPort(false);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        int raw_id = Integer.valueOf(R.raw.notices);
        String html;
        Notices notices;
        try {
            Resources res = getResources();
            String typeName = res.getResourceTypeName(raw_id);
            // Checks that the id names a raw resource before opening it as a stream.
            if (!"raw".equals(typeName)) {
                throw new IllegalStateException("not a raw resource");
            }
            InputStream in = res.openRawResource(raw_id);
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                // A null encoding lets the parser detect it from the XML itself.
                parser.setInput(in, null);
                // Advances to the first start tag before the notices parser runs.
                parser.nextTag();
                notices = NoticesXmlPullParser.parse(parser);
            } finally {
                // The stream is closed even when parsing fails.
                in.close();
            }
        } catch (Exception e) {
            // Parse failures are rethrown unchecked, so onCreate fails instead of showing an empty
            // page.
            throw new IllegalStateException(e);
        }

        String style = getResources().getString(R.string.notices_default_style);
        try {
            NoticesHtmlBuilder generator = NoticesHtmlBuilder.create(this);
            // Only the notice summaries are rendered, not the full license texts.
            generator.setShowFullLicenseText(false);
            generator.setNotices(notices);
            generator.setStyle(style);
            html = generator.build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        // Both the base URL and the history URL are null, and the content is the generated HTML,
        // declared as UTF-8.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8",null);
    }
}
