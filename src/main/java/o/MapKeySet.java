/*
 * Presents the keys of a MapStore as a live Set. Lookups, removal and clear act directly on the
 * backing map, so changes show through both views. add is refused because a bare key carries no
 * value, and iteration is handed to MapKeyIterator over the same map.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class MapKeySet<K, V> extends AbstractKeySetBase<K> implements Set<K> {
   private final MapStore<K, V> map;

   public MapKeySet(MapStore<K, V> map) {
      this.map = map;
   }

   @Override
   public final boolean add(K element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final Iterator<K> iterator() {
      return (Iterator) new MapKeyIterator<>(this.map);
   }

   @Override
   public final boolean remove(Object element) {
      // The containsKey check lets the method report whether a key was actually removed, as
      // Set.remove requires.
      if (this.map.containsKey(element)) {
         this.map.remove(element);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int getSize() {
      return this.map.size();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }
}
