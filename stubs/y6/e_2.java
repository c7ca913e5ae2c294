package y6;

/** Stand-in for the User Messaging Platform's OnConsentFormLoadFailureListener. */
public interface e_2 {
    void b(d_2 error);
}
