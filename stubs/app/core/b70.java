package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the SDK's runtime state, context {@code e} and version info {@code f}. */
public class b70 {
    public Context e;
    public Object f;
}
