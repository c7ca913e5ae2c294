package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's ConsentRequestParameters. The stand-in update does
 * not depend on the parameters, so nothing is kept from the builder.
 */
public class ConsentRequestParameters {

    public ConsentRequestParameters(Builder builder) {
    }

    /** ConsentRequestParameters.Builder. */
    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
