package app.wrapper;

import android.os.IBinder;

/** Stand-in for Play services' IObjectWrapper proxy: an ObjectWrapper over a remote binder. */
public class ObjectWrapperProxy implements ObjectWrapper {

    private final IBinder remote;

    public ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
