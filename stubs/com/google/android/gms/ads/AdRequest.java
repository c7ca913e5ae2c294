package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest ({@code new AdRequest(new AdRequest.Builder())} is
 * {@code new AdRequest.Builder().build()}). The placeholder ads ignore its contents.
 */
public class AdRequest {

    /**
     * Nothing is kept from the builder, unlike the library's AdRequest, which carries the
     * builder's keywords and extras.
     */
    public AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {

        public Builder() {
        }
    }
}
