package com.google.android.ump.internal;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

/**
 * Stand-in for the User Messaging Platform's consent info update (requestConsentInfoUpdate). It
 * works out the status from the store: while consent is required a form is available (the
 * loader gets a form config), once it is obtained none is. The result goes to the success
 * listener on the main looper; the failure listener gets an error only when the update can't be
 * done.
 */
public class ConsentInfoUpdateTask implements Runnable {
    private final ConsentInfoUpdater updater;
    private final Activity activity;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failureListener;

    /**
     * params is ignored, so debug geography and under-age settings have no effect here, unlike the
     * real UMP update.
     */
    public ConsentInfoUpdateTask(ConsentInfoUpdater updater, Activity activity,
            ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
            ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        this.updater = updater;
        this.activity = activity;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        if (activity == null) {
            fail(new FormErrorBuilder(FormError.ErrorCode.INVALID_OPERATION, "Activity is null.").build());
            return;
        }
        try {
            // No request goes to the UMP server, as the real update does, so the status depends
            // only on what the local store holds.
            boolean required = updater.store.consentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
            updater.formLoader.formConfig.set(required ? new ConsentFormConfig(updater.store) : null);
        } catch (RuntimeException e) {
            fail(new FormErrorBuilder(FormError.ErrorCode.INTERNAL_ERROR, "Consent info could not be read: " + e).build());
            return;
        }
        MainThread.handler.post(successListener::onConsentInfoUpdateSuccess);
    }

    private void fail(FormError error) {
        MainThread.handler.post(() -> failureListener.onConsentInfoUpdateFailure(error));
    }
}
