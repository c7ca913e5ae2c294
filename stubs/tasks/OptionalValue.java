package tasks;

/** Stand-in for Guava's Optional as bundled in Google Mobile Ads: a value that may be absent. */
public class OptionalValue {
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * This returns null when the value is absent, where Guava's Optional.get throws
     * IllegalStateException.
     */
    public Object get() {
        return value;
    }
}
