package app.core;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for a Play services internal: an account response, with its result; {@code getAccountAccessor} gives the account accessor. */
public class ResolveAccountResponse {
    public ConnectionResult connectionResult;

    public AccountAccessor getAccountAccessor() {
        return null;
    }
}
