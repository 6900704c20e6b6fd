/*
 * Declares a lookup taking a start and an end value, plus an availability check.
 */
package o;

public interface SegmentQuery {
    setDividerDrawable<areEqual> value(long start, long end);

    boolean isAvailable();
}
