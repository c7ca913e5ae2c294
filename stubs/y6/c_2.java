package y6;

/**
 * Stand-in for the User Messaging Platform's ConsentRequestParameters. The stand-in update does
 * not depend on the parameters, so nothing is kept from the builder.
 */
public class c_2 {

    public c_2(a_2 builder) {
    }

    /** ConsentRequestParameters.Builder. */
    public static class a_2 {
        /** tagForUnderAgeOfConsent. */
        public boolean a;
    }
}
