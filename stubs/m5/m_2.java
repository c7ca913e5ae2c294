package m5;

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
public class m_2 implements ConsentForm {
    public final Application a;
    /** Holds the activity the form is shown over (b.a). */
    public final v_2 b;
    public Dialog f;
    public final r_2 g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<k_2> k = new AtomicReference<>();
    /** Set while a privacy options form is loading; never in this stand-in. */
    public boolean l;

    private final i_2 store;

    public m_2(i_2 store) {
        this.store = store;
        this.a = store.a;
        this.g = new r_2(a, this);
        this.b = g.n;
    }

    /** Load: the form is ready at once and goes to the success listener on the main thread. */
    public void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener) {
        h0_2.a.post(() -> successListener.onConsentFormLoadSuccess(this));
    }

    /** The user gave consent: store it, close the form and report the dismissal. */
    void consentGiven() {
        store.storeConsent();
        close();
        ConsentForm.OnConsentFormDismissedListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    /** Closes the dialog and stops watching the activity. */
    void close() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        k_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        b.a = null;
    }
}
