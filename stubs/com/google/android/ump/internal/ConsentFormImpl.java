package com.google.android.ump.internal;

import android.app.Application;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform's ConsentForm implementation. The app shows it itself
 * (SplashActivity); tapping the view's button stores consent, closes the dialog and calls the
 * dismiss listener with no error.
 */
public class ConsentFormImpl implements ConsentForm {
    public final Application application;
    /** Holds the activity the form is shown over (viewClient.activity). */
    public final ConsentFormViewClient viewClient;
    public Dialog dialog;
    public final ConsentFormView formView;
    /** Set once the form has been shown. */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> dismissListener = new AtomicReference<>();
    public final AtomicReference<ConsentFormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    /** Set while a privacy options form is loading; never in this stand-in. */
    public boolean loadingPrivacyOptionsForm;

    private final ConsentStore store;

    public ConsentFormImpl(ConsentStore store) {
        this.store = store;
        this.application = store.application;
        this.formView = new ConsentFormView(application, this);
        this.viewClient = formView.viewClient;
    }

    /** Load: the form is ready at once and goes to the success listener on the main thread. */
    public void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener) {
        // Always succeeds at once and never calls failureListener; the library loads the form's
        // content over the network and can report a failure.
        MainThread.handler.post(() -> successListener.onConsentFormLoadSuccess(this));
    }

    /** The user gave consent: store it, close the form and report the dismissal. */
    void consentGiven() {
        store.storeConsent();
        close();
        ConsentForm.OnConsentFormDismissedListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    /** Closes the dialog and stops watching the activity. */
    void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ConsentFormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        viewClient.activity = null;
    }
}
