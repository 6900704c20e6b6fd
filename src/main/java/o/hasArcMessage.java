/*
 * Static helpers: two shared marker objects reached through accessors, and a clamped
 * seconds-to-microseconds conversion.
 */
package o;

public final class hasArcMessage {
    private static final hasToneMapSingleCmd REMOVED_TASK = new hasToneMapSingleCmd("REMOVED_TASK");
    private static final hasToneMapSingleCmd CLOSED_EMPTY = new hasToneMapSingleCmd("CLOSED_EMPTY");

    public static final hasToneMapSingleCmd closedEmpty() {
        return CLOSED_EMPTY;
    }

    public static final hasToneMapSingleCmd removedTask() {
        return REMOVED_TASK;
    }

    // Saturates at Long.MAX_VALUE instead of overflowing; non-positive input gives 0.
    public static final long secondsToMicros(long value) {
        if (value > 0) {
            // For example, 5 gives 5,000,000; any value of 9223372036854 or more returns
            // Long.MAX_VALUE without multiplying.
            return value >= 9223372036854L ? Long.MAX_VALUE : value * 1000000;
        }
        return 0L;
    }
}
