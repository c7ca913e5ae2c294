package app.core;

import com.google.android.gms.common.api.Api;

import java.util.Set;

/** Stand-in for a Play services internal: the sign-in coordinator, with its scopes, sign-in client and callbacks. */
public class SignInCoordinator {
    public static Api.AbstractClientBuilder clientBuilder;

    public Set scopes;
    public Object signInClient;
    public SignInCallbacks callbacks;
}
