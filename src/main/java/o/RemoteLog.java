/*
 * Routes messages from verbose, info and warning (and the log and warn aliases) into a private
 * log(level, message) that checks both arguments and compares the level's ordinal with minLevel,
 * which is set to DEFAULT when the class loads. A level that passes is looked up in
 * AlignmentMapper.levelOrder, a table indexed by LogLevel ordinal and built once in that nested
 * class's static initializer. Every public method also updates the shared guardValue and
 * guardIndex counters.
 */
package o;

public final class RemoteLog {
    // Opaque counters; they only steer control flow and never affect the logged output.
    private static int      guardValue = 1;
    private static LogLevel minLevel;
    private static int      guardIndex;

    static {
        minLevel = LogLevel.DEFAULT;
        // Worked start: guardValue 1 gives next 39, then (39 & ~0) + (39 | -1) is 39 + (-1) = 38,
        // so guardIndex starts at 38.
        int next = guardValue + 38;
        next = (next & ~0) + (next | -1);
        guardIndex = next % 128;
    }

    /**
     * Returns false on every call, whatever minLevel holds; the only effect is advancing the
     * counters.
     */
    public static final boolean isLoggable() {
        int next = (guardIndex ^ 9) + ((guardIndex & 9) << 1);
        guardValue = next % 128;
        next = (guardValue ^ 36) + ((guardValue & 36) << 1) - 1;
        guardIndex = next % 128;
        return false;
    }

    /**
     * minLevel is private and assigned only in the static initializer, so this returns DEFAULT.
     */
    public static final LogLevel getMinLevel() {
        int next = (guardIndex & 2) + (guardIndex | 2) - 1;
        guardValue = next % 128;
        LogLevel level = minLevel;
        int carry = guardIndex & 97;
        next = ((guardIndex | 97) & ~carry) + (carry << 1);
        guardValue = next % 128;
        if (next % 2 == 0) {
            int trap = 91 / 0;
        }
        return level;
    }

    public static final void verbose(String message) {
        int next = guardValue + 67;
        guardIndex = next % 128;
        Checks.checkNotNullParameter(message, "");
        log(LogLevel.VERBOSE, message);
        next = (guardIndex ^ 21) + ((guardIndex & 21) << 1);
        guardValue = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public static final void info(String message) {
        int sum = ((guardIndex | 110) << 1) - (guardIndex ^ 110);
        int next = ((sum | -1) << 1) - ~sum;
        guardValue = next % 128;
        // Both branches run the same null check and INFO log call, so the message is handled the
        // same way whichever branch the counter picks.
        if (next % 2 != 0) {
            Checks.checkNotNullParameter(message, "");
            log(LogLevel.INFO, message);
        } else {
            Checks.checkNotNullParameter(message, "");
            log(LogLevel.INFO, message);
            int trap = 0 / 0;
        }
        int carry = guardIndex & 115;
        int rest = (guardIndex | 115) & ~carry;
        int shifted = carry << 1;
        next = ((rest | shifted) << 1) - (rest ^ shifted);
        guardValue = next % 128;
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
    }

    public static final void warning(String message) {
        int next = (guardValue ^ 49) + ((guardValue & 49) << 1);
        guardIndex = next % 128;
        Checks.checkNotNullParameter(message, "");
        log(LogLevel.WARNING, message);
        int sum = (guardValue ^ 80) + ((guardValue & 80) << 1);
        next = (sum & ~0) + (sum | -1);
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /** A plain message (ProxyVideoSink's): logged at INFO, as info() does. */
    public static final void log(String message) {
        info(message);
    }

    /** warning() under the name capture/BaseCapturer calls. */
    public static final void warn(String message) {
        warning(message);
    }

    /**
     * All public logging entry points end here, so any change to filtering belongs in this method.
     */
    private static void log(LogLevel level, String message) {
        int carry = guardValue & 63;
        int next = carry + (guardValue ^ 63 | carry);
        guardIndex = next % 128;
        Checks.checkNotNullParameter(level, "");
        Checks.checkNotNullParameter(message, "");
        next = ((guardValue | 67) << 1) - (guardValue ^ 67);
        guardIndex = next % 128;
        // Severity follows LogLevel's declaration order: with minLevel DEFAULT, any level declared
        // at or after DEFAULT passes, and earlier ones skip the lookup.
        if (level.ordinal() >= minLevel.ordinal()) {
            int sum = guardValue + 71 - 1;
            next = ((sum | -1) << 1) - ~sum;
            guardIndex = next % 128;
            // Indexing by ordinal is in range for every level because levelOrder is sized from
            // LogLevel.values().
            int mapped = AlignmentMapper.levelOrder[level.ordinal()];
            int index = guardIndex;
            int common = index & 85;
            next = ((index ^ 85 | common) << 1) - ((index | 85) & ~common);
            guardValue = next % 128;
        }
        int index = guardIndex;
        int doubled = (index | 7) << 1;
        int negated = -(index ^ 7);
        next = ((doubled | negated) << 1) - (negated ^ doubled);
        guardValue = next % 128;
    }

    /**
     * Builds levelOrder once at class load, giving VERBOSE, INFO and WARNING fixed positions.
     */
    public static final class AlignmentMapper {
        public static final int[] levelOrder;
        private static int        seed;
        private static int        state;

        static {
            state = 1;
            // One slot per LogLevel constant; constants other than VERBOSE, INFO and WARNING keep
            // the default 0.
            int[] order = new int[LogLevel.values().length];
            int verboseIndex = LogLevel.VERBOSE.ordinal();
            int common = seed & 119;
            int mixed = seed ^ 119 | common;
            int next = (common & mixed) + (mixed | common);
            state = next % 128;
            // seed is never assigned, so it is 0 here: common is 0, mixed is 119, next is 0 + 119
            // = 119, which is odd, so the else branch sets VERBOSE to 1 and INFO to 2.
            if (next % 2 == 0) {
                order[verboseIndex] = 0;
                order[LogLevel.INFO.ordinal()] = 5;
            } else {
                order[verboseIndex] = 1;
                order[LogLevel.INFO.ordinal()] = 2;
            }
            // Set outside the branch, so with the else branch the order reads VERBOSE 1, INFO 2,
            // WARNING 3.
            order[LogLevel.WARNING.ordinal()] = 3;
            levelOrder = order;
            common = seed & 27;
            mixed = seed ^ 27 | common;
            next = ((common | mixed) << 1) - (mixed ^ common);
            state = next % 128;
        }
    }
}
