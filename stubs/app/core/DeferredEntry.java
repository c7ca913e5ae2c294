package app.core;

import java.util.Map;

/** Stand-in for a Google Mobile Ads internal: a map entry that wraps one whose value is a DeferredValue. */
public class DeferredEntry implements Map.Entry {
    public final Map.Entry entry;

    public DeferredEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        return entry.setValue(value);
    }
}
