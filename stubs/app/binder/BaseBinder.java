package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' base Binder stub: a Binder that is its own IInterface, registered
 * under its descriptor so that queryLocalInterface finds it in the same process.
 */
public abstract class BaseBinder extends Binder implements IInterface {

    public BaseBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
