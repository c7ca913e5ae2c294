package com.google.android.gms.common;

/** Stand-in for Play services' ConnectionResult: a status code; {@code isSuccess} is code 0. */
public class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
