package app.core;

import android.os.IBinder;

/** Stand-in for a Play services internal: the overlay service proxy over a remote binder. */
public class ur1 implements wr1 {
    private final IBinder remote;

    public ur1(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
