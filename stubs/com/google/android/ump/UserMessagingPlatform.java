package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's UserMessagingPlatform: only its form load listeners.
 * The app reaches the consent objects through internal.ConsentComponent.
 */
public final class UserMessagingPlatform {

    /** OnConsentFormLoadSuccessListener. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    /** OnConsentFormLoadFailureListener. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
