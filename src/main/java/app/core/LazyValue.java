/*
 * Holds a value either as a Message source or as a ByteValue, filling each lazily with
 * double-checked locking on this instance. setSource stores a source only once and also sets value
 * to ByteValue.EMPTY, so a later getValue returns EMPTY. Without a source, getValue caches EMPTY.
 * Both fields are volatile so the unlocked first checks see writes made under the lock.
 */
package app.core;

public class LazyValue {
    public volatile Message source;
    public volatile ByteValue value;

    public final void setSource(Message source) {
        if (this.source != null) {
            return;
        }
        synchronized (this) {
            if (this.source != null) {
                return;
            }
            try {
                if (false) {
                    throw (ParseFailure) null;
                }
                this.source = source;
                value = ByteValue.EMPTY;
            } catch (ParseFailure e) {
                this.source = source;
                value = ByteValue.EMPTY;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyValue)) return false;

        LazyValue that = (LazyValue) o;

        // When either side has a source, the messages are compared, and setSource may be called on
        // the side lacking one, which mutates it. Only when neither has a source are byte values
        // compared, which forces getValue on both sides.
        MessageView one = source;
        MessageView two = that.source;
        if (one != null
                || two != null) {
            if (one != null
                    && two != null) {
                return one.equals(two);
            }
            if (one != null) {
                that.setSource(one.toMessage());
                return one.equals(that.source);
            }
            setSource(two.toMessage());
            return source.equals(two);
        }

        return getValue().equals(that.getValue());
    }

    @Override
    public int hashCode() {
        // Constant, so equal instances always hash alike, but every LazyValue lands in the same
        // hash bucket.
        return 1;
    }

    public final ByteValue getValue() {

        if (value != null) {
            return value;
        }

        // Resolves the value from the source on first access.
        synchronized (this) {

            if (value != null) {
                return value;
            }

            ByteValue result =
                    source == null
                            ? ByteValue.EMPTY
                            : source.toByteValue();
            value = result;
            return value;
        }
    }

    public final int getSize() {
        // Size without converting anything: the byte length when value is set, otherwise
        // source.size(), otherwise 0.
        return value != null
                ? ((ArrayByteValue) value).bytes.length
                : (source != null
                ? source.size()
                : 0);
    }
}
