package app.core;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Guava's empty ImmutableSet as bundled in Google Mobile Ads. */
public class EmptyFrozenSet extends FrozenSet {
    public static final EmptyFrozenSet INSTANCE = new EmptyFrozenSet();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
