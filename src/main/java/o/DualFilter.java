/*
 * Two-set key filter: keys put with true go to the first KeySet, and keys put with false go to the
 * second unless they are already in the first. Lookups, removals and the emptiness test then
 * combine both sets.
 */
package o;

public final class DualFilter {
    final KeySet first;
    final KeySet second;

    public DualFilter(boolean isCaseSensitive) {
        this.first = new KeySet(isCaseSensitive);
        this.second = new KeySet(isCaseSensitive);
    }

    public final boolean contains(FilterKey key) {
        NullChecks.checkNotNullParameter(key, "");
        return this.first.contains(key) || this.second.contains(key);
    }

    public final void put(FilterKey key, boolean z) {
        NullChecks.checkNotNullParameter(key, "");
        if (z) {
            this.first.add(key);
        } else if (!this.first.contains(key)) {
            this.second.add(key);
        }
    }

    /**
     * Removes the key from the first set when z is true and from the second otherwise, returning
     * that set's removal result.
     */
    public final boolean containsOn(FilterKey key, boolean z) {
        NullChecks.checkNotNullParameter(key, "");
        if (z) {
            return this.first.remove(key);
        }
        return this.second.remove(key);
    }

    public final boolean containsEither(FilterKey key) {
        NullChecks.checkNotNullParameter(key, "");
        // The first removal runs on its own line so that both sets always lose the key; writing
        // first.remove || second.remove would skip the second removal whenever the first
        // succeeded.
        boolean fromFirst = this.first.remove(key);
        return this.second.remove(key) || fromFirst;
    }

    public final boolean isEmpty() {
        return this.second.value.isEmpty() && this.first.value.isEmpty();
    }
}
