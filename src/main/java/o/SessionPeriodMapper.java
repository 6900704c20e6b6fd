/*
 * Maps a PeriodUnit to DAY, WEEK, MONTH or YEAR through a case table. The nested PeriodMap builds
 * that table once, in its static initializer, storing one case number per enum ordinal. toPeriod
 * reads the unit's case number and picks the result, or throws NoWhenBranchMatchedException when
 * no branch matches. Static counters, kept below 128 by modulo, are updated throughout, and their
 * parity decides which case number some branches compare against.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class SessionPeriodMapper {
    private static int flowCounter = 0;
    private static int counter = 1;

    /**
     * Converts a PeriodUnit to a PeriodUnit using the case numbers in PeriodMap; a unit with no
     * matching case throws NoWhenBranchMatchedException.
     */
    public static final PeriodUnit toPeriod(PeriodUnit periodUnit) {
        // The counters only feed parity checks; the branches they guard with traps are not taken in normal use.
        int entry = flowCounter + 9;
        counter = entry % 128;
        RuntimeChecks.checkNotNull(periodUnit, "");
        // The first access to PeriodMap.periods runs its static initializer, which builds the
        // table.
        int[] periods = PeriodMap.periods;
        int ordinal = periodUnit.ordinal();
        if (entry % 2 == 0) {
            ((Object) null).hashCode();
        }
        int lookup = counter + 83;
        flowCounter = lookup % 128;
        int mapped = periods[ordinal];
        PeriodUnit period;
        // The parity of lookup decides whether DAY is matched by case 0 or case 1. On a first call
        // with DAY, entry is 9, so counter becomes 9, lookup is 92 (even), and the stored case 1
        // yields DAY.
        if (lookup % 2 != 0 ? mapped == 0 : mapped == 1) {
            period = PeriodUnit.DAY;
            flowCounter = (counter + 49) % 128;
        } else if (mapped == 2) {
            period = PeriodUnit.WEEK;
            flowCounter = (counter + 17) % 128;
        } else {
            int check = flowCounter + 55;
            counter = check % 128;
            // Here check's parity picks case 2 or 3 for MONTH. After the DAY example, flowCounter
            // is 92, so check is 147 (odd), and MONTH's stored case 3 matches.
            if (check % 2 == 0 ? mapped == 2 : mapped == 3) {
                period = PeriodUnit.MONTH;
                counter = (flowCounter + 73) % 128;
            } else if (mapped == 4) {
                counter = (flowCounter + 63) % 128;
                period = PeriodUnit.YEAR;
                counter = (flowCounter + 55) % 128;
            } else {
                // Reached for any case number no branch accepts, for example 0 in a slot PeriodMap
                // never filled.
                throw new NoWhenBranchMatchedException();
            }
        }
        int exit = counter + 83;
        flowCounter = exit % 128;
        if (exit % 2 != 0) {
            int trap = 92 / 0;
        }
        return period;
    }

    // Maps each PeriodUnit ordinal to the case number used in toPeriod.
    public static final class PeriodMap {
        private static int counter = 1;
        private static int innerCounter;

        public static final int[] periods;

        static {
            // The table is sized from values(), so every ordinal has a slot, and any slot left
            // unassigned stays 0.
            int[] mapping = new int[PeriodUnit.values().length];
            try {
                int ordinal = PeriodUnit.DAY.ordinal();
                int check = counter + 37;
                innerCounter = check % 128;
                // counter starts at 1, so check is 38 (even), and DAY is stored as case 1.
                if (check % 2 != 0) {
                    mapping[ordinal] = 0;
                } else {
                    mapping[ordinal] = 1;
                }
                innerCounter = (counter + 63) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[PeriodUnit.WEEK.ordinal()] = 2;
                innerCounter = (counter + 103) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[PeriodUnit.MONTH.ordinal()] = 3;
                counter = (innerCounter + 35) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[PeriodUnit.YEAR.ordinal()] = 4;
                counter = (innerCounter + 67) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            periods = mapping;
            int exit = innerCounter + 105;
            counter = exit % 128;
            if (exit % 2 == 0) {
                int trap = 84 / 0;
            }
        }
    }
}
