package y6;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation. The app reads it through the
 * implementation m5.e1_2, so the interface itself only carries the info-update listeners.
 */
public interface b_2 {

    /** OnConsentInfoUpdateFailureListener: the update could not be done. */
    interface a_2 {
        void a(d_2 error);
    }

    /** OnConsentInfoUpdateSuccessListener: the consent status is up to date. */
    interface b_3 {
        void a();
    }
}
