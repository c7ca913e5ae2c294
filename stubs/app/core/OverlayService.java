package app.core;

import android.os.IInterface;

/** Stand-in for a Play services internal: the overlay service interface. */
public interface OverlayService extends IInterface {
}
