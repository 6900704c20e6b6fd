/*
 * Tests items by delegating to FilterChecks.accepts with the owner given at construction, so that
 * check can be passed wherever a Predicate is expected.
 */
package adjust;

public final class NotificationPredicate implements java.util.function.Predicate {
    // Parity counters; an even second step ends in a deliberate division by zero
    private static int lastGuard = 1;
    private static int guard = 0;

    private FilterOwner delegate;

    public NotificationPredicate(FilterOwner owner) {
        super();
        this.delegate = owner;
    }

    @Override
    public final boolean test(Object item) {
        int temp = guard;
        int temp2 = (temp & 107) + (temp | 107);
        lastGuard = temp2 % 128;

        FilterOwner owner = delegate;

        boolean result = FilterChecks.accepts(owner, item);

        temp = guard;
        // guard is never assigned in this class and stays 0, so temp2 is 59, which is odd, and the
        // default case returns the result.
        temp2 = (temp & 59) + (temp | 59);
        lastGuard = temp2 % 128;

        switch (temp2 % 2) {
            case 0:
                break;
            default:
                return result;
        }

        int quotient = 59 / (0);
        return result;
    }
}
