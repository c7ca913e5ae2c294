package app.core;

import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/** Stand-in for Guava's UnmodifiableListIterator as bundled in Google Mobile Ads: a list iterator that can't change its list. */
public class FixedListIterator<E> implements ListIterator<E> {
    private final ListIterator<E> items;

    /**
     * Guava's UnmodifiableListIterator is abstract and leaves the traversal to its subclasses,
     * whereas this stub walks the given list itself.
     */
    public FixedListIterator(List<E> list) {
        this.items = Collections.unmodifiableList(list).listIterator();
    }

    @Override public boolean hasNext() { return items.hasNext(); }
    @Override public E next() { return items.next(); }
    @Override public boolean hasPrevious() { return items.hasPrevious(); }
    @Override public E previous() { return items.previous(); }
    @Override public int nextIndex() { return items.nextIndex(); }
    @Override public int previousIndex() { return items.previousIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(E e) { throw new UnsupportedOperationException(); }
    @Override public void add(E e) { throw new UnsupportedOperationException(); }
}
