package com.google.android.ump.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the User Messaging Platform's consent form view: a plain message and a "Consent"
 * button that gives consent.
 */
public class ConsentFormView extends LinearLayout {
    public final Handler handler = MainThread.handler;
    public final ConsentFormViewClient viewClient = new ConsentFormViewClient();

    public ConsentFormView(Context context, ConsentFormImpl form) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        message.setTextColor(Color.BLACK);
        message.setText("This app asks for your consent to use your data to show ads.");
        addView(message);

        Button button = new Button(context);
        button.setText("Consent");
        // The button records consent directly with no page events, unlike UMP's real consent form,
        // which is a web page shown in a WebView.
        button.setOnClickListener(v -> form.consentGiven());
        addView(button);
    }

    /** Sends an event to the form page; this stand-in has no page, so it is ignored. */
    public void sendEvent(String event, String args) {
    }
}
