package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's ConsentForm. The app shows it through the
 * implementation internal.ConsentFormImpl, so the interface itself only carries the dismiss
 * listener.
 */
public interface ConsentForm {

    /** OnConsentFormDismissedListener: error is null when the form was closed normally. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
