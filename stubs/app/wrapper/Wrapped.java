package app.wrapper;

/** Stand-in for Play services' ObjectWrapper (ObjectWrapper.wrap): an object passed on as an IObjectWrapper binder. */
public final class Wrapped<T> extends ObjectWrapper.Stub {
    private final T wrapped;

    public Wrapped(T wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped object (ObjectWrapper.unwrap). */
    public T unwrap() {
        // Play services' unwrap is static and takes an IObjectWrapper; this one reads only its own
        // field.
        return wrapped;
    }
}
