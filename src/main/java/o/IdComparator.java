/*
 * Compares two objects by delegating to `ComparisonHelper` with the stored spec.
 */
package o;

import java.util.Comparator;

public final class IdComparator implements Comparator {
    // Two counters that are advanced in turn around the comparison.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private ComparatorSpec spec;

    @Override
    public final int compare(Object first, Object second) {
        int current = primaryCounter;
        int next = (current + 23) % 128;
        secondaryCounter = next;
        int result = ComparisonHelper.compareWith(this.spec, first, second);
        int mirrored = secondaryCounter;
        int advanced = (mirrored + 15) % 128;
        primaryCounter = advanced;
        return result;
    }

    public IdComparator(ComparatorSpec spec) {
        try {
            this.spec = spec;
        } catch (IllegalStateException e) {
            throw e;
        }
    }
}
