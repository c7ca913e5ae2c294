package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Guava's ImmutableMap as shrunk into Google Mobile Ads: a map that is not changed after it is made. */
public class xv1 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public xv1(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /** A copy of the map (ImmutableMap.copyOf). */
    public static xv1 b(Map<?, ?> map) {
        return new xv1(map);
    }

    @Override
    public Entries entrySet() {
        return new Entries();
    }

    /** The entries; {@code l_3} is the iterator under its shrunk name. */
    public class Entries extends AbstractSet<Map.Entry<Object, Object>> {
        @Override
        public Iterator<Map.Entry<Object, Object>> iterator() {
            return entries.entrySet().iterator();
        }

        @Override
        public int size() {
            return entries.size();
        }

        public Iterator<Map.Entry<Object, Object>> l_3() {
            return iterator();
        }
    }
}
