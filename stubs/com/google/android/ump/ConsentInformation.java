package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation. The app reads it through the
 * implementation internal.ConsentInformationImpl, so the interface itself only carries the
 * info-update listeners.
 */
public interface ConsentInformation {

    /** OnConsentInfoUpdateFailureListener: the update could not be done. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** OnConsentInfoUpdateSuccessListener: the consent status is up to date. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** ConsentStatus: the consent status values. */
    @interface ConsentStatus {
        /**
         * UNKNOWN (0) is absent here, though the library defines it as well.
         */
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }
}
