/*
 * Links object instances to int values in parallel keys and values arrays, with the first size
 * slots ordered by IdentityHash.of. put searches with indexOf; on a hit it overwrites and returns
 * the old value, otherwise it shifts the tail right one slot, doubling both arrays when full, and
 * returns -1.
 */
package o;

/** Map from object identity to int, kept sorted by identity hash. */
public final class IntValueMap {
      /**
       * Count of live entries; slots at size and beyond in keys and values hold nothing
       * meaningful.
       */
      public int size;
      public Object[] keys = new Object[4];
      public int[] values = new int[4];

      public final int put(Object key, int value) {
         NullChecks.checkNotNull(key, "");
         // Stays -1 when the map is empty, so the decode below gives insertion slot 0.
         int index = -1;
         int[] values = this.values;
         if (this.size > 0) {
            index = this.indexOf(key);
            if (index >= 0) {
               int old = values[index];
               values[index] = value;
               return old;
            }
         }

         // Turns indexOf's -(p+1) result into slot p; for example -3 becomes 2.
         index = -(index + 1);
         Object[] newKeys = this.keys;
         int sz = this.size;
         // When full, the head [0, index) is copied unchanged and the tail moves up one; with size
         // 4 and index 1, slots 1..3 land at 2..4 of the doubled arrays.
         if (sz == newKeys.length) {
            newKeys = new Object[this.keys.length << 1];
            int[] newValues = new int[this.keys.length << 1];
            NullChecks.checkNotNull(this.keys, "");
            NullChecks.checkNotNull(newKeys, "");
            int tailLength = sz - index;
            System.arraycopy(this.keys, index, newKeys, index + 1, tailLength);
            NullChecks.checkNotNull(this.values, "");
            NullChecks.checkNotNull(newValues, "");
            System.arraycopy(this.values, index, newValues, index + 1, tailLength);
            NullChecks.checkNotNull(this.keys, "");
            NullChecks.checkNotNull(newKeys, "");
            System.arraycopy(this.keys, 0, newKeys, 0, index);
            NullChecks.checkNotNull(this.values, "");
            NullChecks.checkNotNull(newValues, "");
            System.arraycopy(this.values, 0, newValues, 0, index);
            this.keys = newKeys;
            this.values = newValues;
         } else {
            // After the decrement, tailLength equals the original size minus index; with size 3
            // and index 1, slots 1 and 2 move to 2 and 3, which fits because this branch has spare
            // capacity.
            --sz;
            int tailLength = sz - index + 1;
            NullChecks.checkNotNull(newKeys, "");
            NullChecks.checkNotNull(newKeys, "");
            System.arraycopy(newKeys, index, newKeys, index + 1, tailLength);
            NullChecks.checkNotNull(values, "");
            NullChecks.checkNotNull(values, "");
            System.arraycopy(values, index, values, index + 1, tailLength);
         }

         this.keys[index] = key;
         this.values[index] = value;
         ++this.size;
         return -1;
      }

      /**
       * Binary search by identity hash; returns the slot of this exact instance, or -(insertion
       * point + 1).
       */
      private final int indexOf(Object key) {
         int low = 0;
         int high = this.size - 1;
         int keyHash = IdentityHash.of(key);
         Object[] keys = this.keys;

         while(low <= high) {
            // Addition binds before >>>, so this is (low + high) >>> 1, and the unsigned shift
            // keeps the midpoint non-negative even if the sum overflows.
            int mid = low + high >>> 1;
            Object midVal = keys[mid];
            int cmp = IdentityHash.of(midVal);
            if (cmp < keyHash) {
               low = mid + 1;
            } else if (cmp > keyHash) {
               high = mid - 1;
            } else {
               if (midVal == key) {
                  return mid;
               }

               // Equal hashes: look for the same instance among the neighbours
               Object[] mtab = this.keys;
               int count = this.size;

               // The leftward scan stops at the first different hash and never returns an
               // insertion point.
               for(int i = mid - 1; i >= 0; --i) {
                  Object item = mtab[i];
                  if (item == key) {
                     return i;
                  }

                  if (IdentityHash.of(item) != keyHash) {
                     break;
                  }
               }

               // If no instance matches, the new key goes right after the run of equal hashes.
               for(int i = mid + 1; i < count; ++i) {
                  Object item = mtab[i];
                  if (item == key) {
                     return i;
                  }

                  if (IdentityHash.of(item) != keyHash) {
                     return -(i + 1);
                  }
               }

               // The equal-hash run reaches the end, so the insertion point is count.
               return -(count + 1);
            }
         }

         // No equal hash was found; low is where the key belongs to keep order.
         return -(low + 1);
      }
   }
