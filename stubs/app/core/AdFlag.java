package app.core;

/** Stand-in for a Google Mobile Ads internal: a flag and its default value. */
public class AdFlag {
    public final Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value, which here is always its default. */
    public Object value() {
        return defaultValue;
    }
}
