package com.google.android.gms.dynamic;

import app.wrapper.Wrapped;

/** Stand-in for Play services' ObjectWrapper, for its unwrap: the object a wrapper holds, or null. */
public class ObjectWrapper {
    public static Object unwrap(app.wrapper.ObjectWrapper wrapper) {
        return wrapper instanceof Wrapped ? ((Wrapped) wrapper).unwrap() : null;
    }
}
