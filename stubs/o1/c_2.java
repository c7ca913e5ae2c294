package o1;

import java.util.AbstractList;
import java.util.Objects;

/**
 * Stand-in for Guava's ImmutableList: an unmodifiable list of non-null elements; {@code m(e)} is
 * ImmutableList.of(e). app.collect.FixedList is the same list under another name.
 */
public class c_2<E> extends AbstractList<E> {

    private final Object[] elements;

    protected c_2(Object[] elements) {
        for (Object element : elements) {
            Objects.requireNonNull(element);
        }
        this.elements = elements.clone();
    }

    public static <E> c_2<E> m(E element) {
        return new c_2<>(new Object[]{element});
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
