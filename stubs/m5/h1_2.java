package m5;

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
public class h1_2 implements Runnable {
    private final i1_2 updater;
    private final Activity activity;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failureListener;

    public h1_2(i1_2 updater, Activity activity, ConsentRequestParameters params,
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
            fail(new d1_2(3, "Activity is null.").a());
            return;
        }
        try {
            boolean required = updater.store.consentStatus() == 2;
            updater.formLoader.c.set(required ? new p_2(updater.store) : null);
        } catch (RuntimeException e) {
            fail(new d1_2(1, "Consent info could not be read: " + e).a());
            return;
        }
        h0_2.a.post(successListener::onConsentInfoUpdateSuccess);
    }

    private void fail(FormError error) {
        h0_2.a.post(() -> failureListener.onConsentInfoUpdateFailure(error));
    }
}
