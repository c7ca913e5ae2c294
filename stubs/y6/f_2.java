package y6;

/** Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener. */
public interface f_2 {
    void c(a_2 consentForm);
}
