package app.core;

import android.os.IBinder;

/** Stand-in for a Play services internal: the overlay service proxy over a remote binder. */
public class OverlayServiceProxy implements OverlayService {
    private final IBinder remote;

    public OverlayServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
