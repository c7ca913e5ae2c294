package app.core;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for a Play services internal: a sign-in response, with its result and account response. */
public class SignInResponse {
    public ConnectionResult connectionResult;
    public ResolveAccountResponse resolveAccountResponse;
}
