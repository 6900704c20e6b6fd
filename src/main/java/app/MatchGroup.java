/*
 * Immutable pair of a matched string and its IntRange, with equality and hashing based on both
 * fields and a readable toString.
 */
package app;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    private final IntRange range;

    public MatchGroup(String str, IntRange locationTracker) {
        // Both arguments pass through RuntimeChecks.checkNotNull before they are stored. hashCode
        // calls methods on both fields with no null guard of its own.
        RuntimeChecks.checkNotNull(str, "");
        RuntimeChecks.checkNotNull(locationTracker, "");
        this.value = str;
        this.range = locationTracker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        return RuntimeChecks.areEqual(this.value, matchGroup.value) && RuntimeChecks.areEqual(this.range, matchGroup.range);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as value*31 + range, e.g. value hash 2 and range hash 5
        // give 67.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
