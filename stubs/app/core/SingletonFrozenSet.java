package app.core;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Guava's SingletonImmutableSet as bundled in Google Mobile Ads: a set of one element. */
public class SingletonFrozenSet extends FrozenSet {
    public final Object element;

    public SingletonFrozenSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
