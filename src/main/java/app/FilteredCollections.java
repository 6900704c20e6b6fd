/*
 * Provides a live filtered view over a backing collection, with no copy. Every query scans the
 * backing collection and applies the predicate, so size, isEmpty and the iterator always reflect
 * current contents. Writes go through to the backing collection. Adds are checked against the
 * predicate. Removals touch only elements the predicate accepts.
 */
package app;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class FilteredCollections {
   /**
    * Turns a ClassCastException or NullPointerException thrown by contains, for example on an
    * unsupported type or null, into a plain false.
    */
   static boolean safeContains(Collection<?> collection, Object object) {
      try {
         return collection.contains(object);
      } catch (ClassCastException e) {
         return false;
      } catch (NullPointerException e) {
         return false;
      }
   }

   /**
    * Because each size call counts by a full scan, it costs time linear in the backing collection.
    */
   static class FilteredCollection<E> extends AbstractCollection<E> {
      final Collection<E> unfiltered;
      final Predicate<? super E> predicate;

      FilteredCollection(Collection<E> unfiltered, Predicate<? super E> predicate) {
         this.unfiltered = unfiltered;
         this.predicate = predicate;
      }

      @Override
      public boolean add(E element) {
         // An element the predicate rejects would be invisible in the view, so it is refused with
         // IllegalArgumentException instead of being added.
         if (this.predicate.apply(element)) {
            return this.unfiltered.add(element);
         } else {
            throw new IllegalArgumentException();
         }
      }

      @Override
      public boolean addAll(Collection<? extends E> collection) {
         Iterator<? extends E> iterator = collection.iterator();

         E element;
         // Every element is tested before anything is added, so one rejected element leaves the
         // backing collection unchanged. An empty argument goes straight to addAll.
         do {
            if (!iterator.hasNext()) {
               return this.unfiltered.addAll(collection);
            }

            element = iterator.next();
         } while(this.predicate.apply(element));

         throw new IllegalArgumentException();
      }

      @Override
      public void clear() {
         Iterable<E> elements = this.unfiltered;
         Predicate<? super E> filter = this.predicate;
         // Only elements the predicate accepts are removed. Rejected ones stay in the backing
         // collection. RandomAccess lists use Iterables.removeIf and other collections remove
         // through their iterator.
         if (elements instanceof RandomAccess && elements instanceof List) {
            Iterables.removeIf((List) elements, (Predicate) filter);
            return;
         }

         Iterator<E> iterator = elements.iterator();
         while(iterator.hasNext()) {
            if (filter.apply(iterator.next())) {
               iterator.remove();
            }
         }
      }

      @Override
      public boolean contains(Object object) {
         // The predicate runs only on objects found in the backing collection, which is what the
         // unchecked cast to E depends on.
         if (FilteredCollections.safeContains(this.unfiltered, object)) {
            return this.predicate.apply((E)object);
         } else {
            return false;
         }
      }

      @Override
      public boolean isEmpty() {
         // Scanning stops at the first accepted element. An empty backing collection leaves index
         // at -1 and yields true.
         Iterator<E> iterator = this.unfiltered.iterator();
         Predicate<? super E> filter = this.predicate;
         if (filter == null) {
            throw new NullPointerException("predicate");
         }

         // Index of the first element accepted by the predicate, or -1 when there is none.
         int index = -1;
         int position = 0;
         while(iterator.hasNext()) {
            if (filter.apply(iterator.next())) {
               index = position;
               break;
            }
            ++position;
         }

         return index == -1;
      }

      @Override
      public Iterator<E> iterator() {
         Iterator<E> iterator = this.unfiltered.iterator();
         Predicate<? super E> filter = this.predicate;
         return Iterators.filter(iterator, filter);
      }

      @Override
      public boolean remove(Object object) {
         boolean removed;
         // An object present in the backing collection but rejected by the predicate is not
         // removed, and false is returned.
         if (this.contains(object) && this.unfiltered.remove(object)) {
            removed = true;
         } else {
            removed = false;
         }

         return removed;
      }

      @Override
      public boolean removeAll(Collection<?> collection) {
         Iterator<E> iterator = this.unfiltered.iterator();
         boolean modified = false;

         while(iterator.hasNext()) {
            E element = iterator.next();
            // The predicate is tested first, so elements outside the view are never removed even
            // if the argument contains them.
            if (this.predicate.apply(element) && collection.contains(element)) {
               iterator.remove();
               modified = true;
            }
         }

         return modified;
      }

      @Override
      public boolean retainAll(Collection<?> collection) {
         Iterator<E> iterator = this.unfiltered.iterator();
         boolean modified = false;

         while(iterator.hasNext()) {
            E element = iterator.next();
            // Only elements in the view can be dropped. With backing [1, 2, 3], predicate x > 1
            // and argument [3], the 2 is removed while 1 and 3 stay.
            if (this.predicate.apply(element) && !collection.contains(element)) {
               iterator.remove();
               modified = true;
            }
         }

         return modified;
      }

      @Override
      public int size() {
         Iterator<E> iterator = this.unfiltered.iterator();
         int count = 0;

         while(iterator.hasNext()) {
            if (this.predicate.apply(iterator.next())) {
               ++count;
            }
         }

         return count;
      }

      @Override
      public Object[] toArray() {
         // Copies through the filtered iterator, so the array holds only accepted elements in
         // iteration order.
         Iterator<E> iterator = this.iterator();
         ArrayList<E> list = new ArrayList<>();
         while(iterator.hasNext()) {
            list.add(iterator.next());
         }
         return list.toArray();
      }

      @Override
      public <T> T[] toArray(T[] array) {
         Iterator<E> iterator = this.iterator();
         ArrayList<E> list = new ArrayList<>();
         while(iterator.hasNext()) {
            list.add(iterator.next());
         }
         return list.toArray(array);
      }

      @Override
      public boolean containsAll(Collection<?> collection) {
         // An empty argument returns true without any lookup.
         for (Object object : collection) {
            if (!this.contains(object)) {
               return false;
            }
         }
         return true;
      }
   }
}
