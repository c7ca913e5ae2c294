package y6;

/**
 * Stand-in for the User Messaging Platform's ConsentForm. The app shows it through the
 * implementation m5.m_2, so the interface itself only carries the dismiss listener.
 */
public interface a_2 {

    /** OnConsentFormDismissedListener: error is null when the form was closed normally. */
    interface a_3 {
        void a(d_2 error);
    }
}
