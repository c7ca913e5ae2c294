package app.collect;

import o1.c_2;

/** Stand-in for Guava's ImmutableList under a second name: the list of o1.c_2, with {@code of(e)}. */
public class FixedList<E> extends c_2<E> {

    private FixedList(Object[] elements) {
        super(elements);
    }

    public static <E> FixedList<E> of(E element) {
        return new FixedList<>(new Object[]{element});
    }
}
