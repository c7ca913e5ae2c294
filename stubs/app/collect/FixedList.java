package app.collect;

import java.util.Collection;
import java.util.Collections;

import app.core.FixedListIterator;
import o1.c_2;

/**
 * Stand-in for Guava's ImmutableList under a second name: the list of o1.c_2, with {@code of(e)},
 * {@code copyOf(c)} and the empty iterator.
 */
public class FixedList<E> extends c_2<E> {
    public static final FixedListIterator<Object> EMPTY_ITERATOR = new FixedListIterator<>(Collections.emptyList());

    private FixedList(Object[] elements) {
        super(elements);
    }

    public static <E> FixedList<E> of(E element) {
        // Null elements are kept here and in copyOf, unlike Guava's ImmutableList, which throws
        // NullPointerException.
        return new FixedList<>(new Object[]{element});
    }

    public static <E> FixedList<E> copyOf(Collection<? extends E> elements) {
        return new FixedList<>(elements.toArray());
    }
}
