/*
 * Holds a long computed once during class initialization, from
 * SetTargetFragmentUsageViolation.TargetApi.value() passed with 0.95f, three 0.0f values, 14 and
 * null to SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException.
 */
package o;

public final class SelectionEligibility {
    private static int counter;
    private static int state;
    private static final long cachedValue;

    static {
        state = 1;
        long baseValue = SetTargetFragmentUsageViolation.TargetApi.value();
        int i = counter + 26 + 0 - 1;
        state = i % 128;
        cachedValue = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(baseValue, 0.95f, 0.0f, 0.0f, 0.0f, 14, null);
        int i2 = counter + 112;
        int i3 = ~i2 + ((i2 & ~0) << 1);
        state = i3 % 128;
    }

    /**
     * Each call only rewrites state; the value returned is always the one fixed in the static
     * block.
     */
    public static final long getCachedValue() {
        int i = counter + 92 - 1;
        state = i % 128;
        long j = cachedValue;
        int i2 = counter + 74 - 1;
        state = i2 % 128;
        return j;
    }
}
