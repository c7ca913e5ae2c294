package app.core;

/** Stand-in for a Play services internal: the sign-in callbacks. */
public interface SignInCallbacks {
}
