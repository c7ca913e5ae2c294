/*
 * Factory that returns the holder's value field on every get, read at call time rather than
 * captured at construction.
 */
package app.core;

public final class FieldProvider implements Factory {
    public final ValueHolder source;

    public FieldProvider(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.value;
    }
}
