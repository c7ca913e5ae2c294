package app.core;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/** Stand-in for a Play services internal: a connection's sign-in callbacks. It records the account and reports nothing. */
public class ConnectionSignInCallbacks implements SignInCallbacks {
    public Client client;
    public AccountAccessor accountAccessor;
    public Set scopes;
    public boolean serviceBound;

    public void onSignInFailed(ConnectionResult result) {
    }

    /** The client that takes the account accessor and scopes; it does nothing here. */
    public static class Client {
        public void getRemoteService(AccountAccessor accessor, Set scopes) {
        }
    }
}
