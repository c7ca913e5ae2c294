package com.google.android.gms.common.api;

/** Stand-in for Play services' Api. */
public class Api {

    /** Stand-in for Api's client builder. */
    public static class AbstractClientBuilder {
    }
}
