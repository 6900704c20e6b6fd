/*
 * Immutable pair of an int position and a value, with equality, hashing and text built from both
 * fields; IndexingIterator creates these.
 */
package o;

public final class IndexedValue<T> {

    public final int index;

    public final T value;

    public IndexedValue(int i, T t) {
        this.index = i;
        this.value = t;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        // The value is compared only after the indexes match, using Checks.areEqual.
        if (!Checks.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.index);
        T t = this.value;
        // Uses 31 times the index hash plus the value hash, with 0 for a null value. For index 2
        // and a value hashing to 5, the result is 62 + 5 = 67.
        return (hashCode * 31) + (t == null ? 0 : t.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
