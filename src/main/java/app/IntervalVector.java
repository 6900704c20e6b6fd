/*
 * Holds intervals in a growable vector and reports the smallest start and the largest end among
 * them, which together give the span they cover. Both queries scan the first size entries and
 * throw NoSuchElementException when the vector is empty. Each Interval checks its bounds in its
 * constructor, so any stored start is at least 0 and any end is at least its start.
 */
package app;

import java.util.NoSuchElementException;

/**
 * Represents a vector of intervals.
 */
public final class IntervalVector {
    /**
     * Starts with room for 16 entries. The vector's size, not the array length, bounds the entries
     * the queries read.
     */
    final ItemVector<Interval> intervals = new ItemVector<>(new Interval[16]);

    /**
     * Returns the minimum start of all intervals
     */
    public final int minStart() {
        ItemVector<Interval> vector = intervals;
        if (vector.size == 0) {
            throw new NoSuchElementException("MutableVector is empty.");
        }
        // Seeding with the first entry means the loop checks index 0 again without changing the
        // result. For starts 4, 2 and 7 the method returns 2.
        int min = ((Interval) vector.content[0]).start;
        int size = vector.size;
        if (size > 0) {
            Object[] content = vector.content;
            int index = 0;
            do {
                Interval interval = (Interval) content[index];
                if (interval.start < min) {
                    min = interval.start;
                }
            } while (++index < size);
        }
        // The Interval constructor already rejects negative starts, so this check restates that
        // rule for the result.
        if (min < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return min;
    }

    /**
     * Returns the maximum end of all intervals
     */
    public final int maxEnd() {
        ItemVector<Interval> vector = intervals;
        if (vector.size == 0) {
            throw new NoSuchElementException("MutableVector is empty.");
        }
        // For intervals (0,5), (3,9) and (2,4) the result is 9, which together with a minStart of
        // 0 gives the span 0 to 9.
        int max = ((Interval) vector.content[0]).end;
        int size = vector.size;
        if (size > 0) {
            Object[] content = vector.content;
            int index = 0;
            do {
                Interval interval = (Interval) content[index];
                if (interval.end > max) {
                    max = interval.end;
                }
            } while (++index < size);
        }
        return max;
    }

    /**
     * An interval that starts at start and ends at end.
     */
    public static final class Interval {
        final int start;
        final int end;

        public Interval(int start, int end) {
            this.start = start;
            this.end = end;
            // A throw here discards the half-built object, so no Interval with a negative start or
            // an end before its start can exist. A start equal to the end is allowed, giving an
            // empty interval.
            if (start < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (end < start) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Interval)) {
                return false;
            }
            Interval interval = (Interval) other;
            if (start != interval.start) {
                return false;
            }
            return end == interval.end;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns its argument, so the hash is 31 times the start plus the
            // end, for example 66 for (2, 4). It uses the same two fields that equals compares.
            return Integer.hashCode(start) * 31 + Integer.hashCode(end);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Interval(start=").append(start).append(", end=")
                    .append(end).append(')').toString();
        }
    }
}
