/*
 * Supplies a String label through get(), which calls getLabel(), which calls provideLabel().
 * provideLabel() reads the value from setTimerInterval.TargetApi.ServiceStartNotAllowedException()
 * and throws NullPointerException if it is null. All three methods rewrite the static seed and
 * counter fields, which every instance shares. Each update takes a sum modulo 128, so both fields
 * stay in 0..127.
 */
package o;

public final class LabelProvider implements getTotalGlobalHandlesSize<String> {
    // Counters mixed on every call; their parity picks the branch taken.
    private static int seed = 1;
    private static int counter;

    @Override
    public final Object get() {
        int i = seed + 117;
        // With seed still at its start value 1, counter becomes 118 here.
        counter = i % 128;
        String label = getLabel();
        int i2 = seed + 69;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return label;
    }

    private static String getLabel() {
        int i = seed + 115;
        counter = i % 128;
        String label = provideLabel();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = seed + 85;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return label;
    }

    public static String provideLabel() {
        try {
            int i = counter + 21;
            seed = i % 128;
            String label = setTimerInterval.TargetApi.ServiceStartNotAllowedException();
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            // This check is where a missing label fails, so get() and getLabel() never hand back
            // null.
            if (label == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            int i2 = counter + 51;
            seed = i2 % 128;
            int i3 = seed + 69;
            counter = i3 % 128;
            int i4 = seed + 59;
            counter = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return label;
        } catch (Exception e) {
            // The exception is rethrown unchanged, so callers see its original type.
            throw e;
        }
    }
}
