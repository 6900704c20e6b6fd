/*
 * Predicate whose test hands the stored FilterOwner and the tested object to FilterChecks.accepts.
 * It returns that answer after updating a static counter.
 */
package app;

import adjust.FilterChecks;
import adjust.FilterOwner;

public final class FrameOffsetFilter implements java.util.function.Predicate {

    private static int state;

    private static int seed = 1;

    private FilterOwner client;

    public FrameOffsetFilter(FilterOwner client) {
        this.client = client;
    }

    @Override
    public final boolean test(java.lang.Object obj) {
        // Counter mixing around the check; an odd final result raises ArithmeticException.
        int i = seed;
        int i2 = i & 0x47;
        // With seed 1 this evaluates to 142 - 69 - 1 = 72.
        int i3 = ((i ^ 0x47 | i2) << 1) - ~-((i | 0x47) & ~i2) - 1;
        state = i3 % 128;
        int i4 = i3 % 2;
        boolean result = FilterChecks.accepts(client, obj);
        int i5 = seed;
        // This equals seed + 23, so it is 24 from seed 1. That is even, so result is returned.
        int i6 = (i5 & 0x17) + (i5 | 0x17);
        state = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 2 / 0;
        }
        return result;
    }
}
