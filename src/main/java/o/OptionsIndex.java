/*
 * A set of objects held through ItemReference. add binary-searches for the object, returns false
 * for a duplicate, and otherwise inserts it at its sorted position, doubling capacity when full.
 */
package o;

import java.lang.ref.Reference;

// Entries are kept sorted by identity hash; objects are compared by identity.
public final class OptionsIndex<T> {
    /**
     * Parallel arrays: slot k of refs and hashes describe the same entry, and only the first size
     * slots are used.
     */
    ItemReference<T>[] refs = new ItemReference[16];
    int[] hashes = new int[16];
    int size;

    public final boolean add(T t) {
        int i;
        Preconditions.checkParameterNotNull(t, "");
        int i2 = this.size;
        int hash = Hashing.identityHash(t);
        if (i2 > 0) {
            int search = search(t, hash);
            if (search >= 0) {
                return false;
            }
            // A negative search result encodes the insertion point as -(point + 1); for example -3
            // means insert at index 2.
            i = -(search + 1);
        } else {
            // With no entries the search is skipped and the object goes first.
            i = 0;
        }
        int i3 = i + 1;
        // When full, the arrays are copied into ones of twice the length. The prefix keeps its
        // place and the suffix moves one slot right, so index i is left free; with size 16 and i
        // 5, entries 5 to 15 land at 6 to 16 of a 32-slot array.
        if (i2 == this.refs.length) {
            ItemReference[] referenceArr = new ItemReference[(i2 << 1)];
            int[] iArr = new int[referenceArr.length];
            Preconditions.checkParameterNotNull(this.refs, "");
            Preconditions.checkParameterNotNull(referenceArr, "");
            System.arraycopy(this.refs, i, referenceArr, i3, i2 - i);
            Preconditions.checkParameterNotNull(this.refs, "");
            Preconditions.checkParameterNotNull(referenceArr, "");
            System.arraycopy(this.refs, 0, referenceArr, 0, i);
            Preconditions.checkParameterNotNull(this.hashes, "");
            Preconditions.checkParameterNotNull(iArr, "");
            System.arraycopy(this.hashes, i, iArr, i3, i2 - i);
            Preconditions.checkParameterNotNull(this.hashes, "");
            Preconditions.checkParameterNotNull(iArr, "");
            System.arraycopy(this.hashes, 0, iArr, 0, i);
            this.refs = referenceArr;
            this.hashes = iArr;
        } else {
            Preconditions.checkParameterNotNull(this.refs, "");
            Preconditions.checkParameterNotNull(this.refs, "");
            // Room remains, so the tail shifts right by one in place; System.arraycopy handles the
            // overlapping ranges.
            System.arraycopy(this.refs, i, this.refs, i3, i2 - i);
            Preconditions.checkParameterNotNull(this.hashes, "");
            Preconditions.checkParameterNotNull(this.hashes, "");
            System.arraycopy(this.hashes, i, this.hashes, i3, i2 - i);
        }
        this.refs[i] = new ItemReference<>(t);
        this.hashes[i] = hash;
        this.size++;
        return true;
    }

    private final int search(T obj, int hash) {
        int i = this.size - 1;
        int i2 = 0;
        while (i2 <= i) {
            // The unsigned shift halves the sum without going negative on int overflow.
            int i3 = (i2 + i) >>> 1;
            int i4 = this.hashes[i3];
            if (i4 < hash) {
                i2 = i3 + 1;
            } else if (i4 > hash) {
                i = i3 - 1;
            } else {
                // Distinct objects can share an identity hash, so the midpoint is checked first,
                // then the run of equal hashes to its left, then to its right.
                Reference reference = this.refs[i3];
                Object t = reference != null ? reference.get() : null;
                if (t == obj) {
                    return i3;
                }
                // A cleared reference returns null from get, so it never equals the non-null
                // object searched for.
                for (int i5 = i3 - 1; i5 >= 0 && this.hashes[i5] == hash; i5--) {
                    Reference reference2 = this.refs[i5];
                    if ((reference2 != null ? reference2.get() : null) == obj) {
                        return i5;
                    }
                }
                int i6 = i3 + 1;
                int i7 = this.size;
                while (true) {
                    if (i6 >= i7) {
                        i6 = this.size;
                        break;
                    }
                    if (this.hashes[i6] != hash) {
                        break;
                    }
                    Reference reference3 = this.refs[i6];
                    if ((reference3 != null ? reference3.get() : null) == obj) {
                        return i6;
                    }
                    i6++;
                }
                // Not found in the equal-hash run, so the insertion point is just after it; a run
                // at 3 and 4 returns -6, and add inserts at 5.
                return -(i6 + 1);
            }
        }
        // No hash matched, so low is the first index with a larger hash and becomes the insertion
        // point.
        return -(i2 + 1);
    }
}
