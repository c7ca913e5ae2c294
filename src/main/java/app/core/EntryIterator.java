/*
 * Wraps an iterator over map entries so that entries whose value is a DeferredValue come out
 * wrapped in a DeferredEntry. All other entries, hasNext and remove pass straight through to the
 * wrapped iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
   public final Iterator iterator;

   public EntryIterator(Iterator iterator) {
      this.iterator = iterator;
   }

   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   public final Object next() {
      Map.Entry entry = (Map.Entry)this.iterator.next();
      Object result = entry;
      if (entry.getValue() instanceof DeferredValue) {
         result = new DeferredEntry(entry);
      }

      return result;
   }

   public final void remove() {
      this.iterator.remove();
   }
}
