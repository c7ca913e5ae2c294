package app.core;

/** Stand-in for a Play services internal: a service connection over its state. */
public class OverlayServiceConnection {
    public ServiceConnectionState state;
}
