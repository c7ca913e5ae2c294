package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Guava's ImmutableMap in Google Mobile Ads: a map that is not changed after it is made. */
public class FrozenMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public FrozenMap(Map<?, ?> entries) {
        // Null keys and values are kept here, unlike Guava's ImmutableMap, which throws
        // NullPointerException on them.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /** A copy of the map (ImmutableMap.copyOf). */
    public static FrozenMap copyOf(Map<?, ?> map) {
        return new FrozenMap(map);
    }

    @Override
    public Entries entrySet() {
        return new Entries();
    }

    /** The entries. */
    public class Entries extends AbstractSet<Map.Entry<Object, Object>> {
        @Override
        public Iterator<Map.Entry<Object, Object>> iterator() {
            return entries.entrySet().iterator();
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
