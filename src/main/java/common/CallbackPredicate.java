/*
 * Adapts a callback to java.util.function.Predicate: test returns what Callbacks.test gives for
 * the stored callback and the argument, and updates the static firstState from secondState before
 * and after that call.
 */
package common;

public final class CallbackPredicate implements java.util.function.Predicate {
    private static int firstState = 1;
    private static int secondState = 0;
    private Callback delegate;

    public CallbackPredicate(Callback callback) {
        this.delegate = callback;
    }

    @Override
    public final boolean test(Object clientId) {
        int state = secondState;
        int low = state & 19;
        int mixed = state ^ 19 | low;
        // Since (a|b)*2 - (a^b) equals a + b, this is secondState + 19, and firstState keeps that
        // sum modulo 128.
        int next = ((low | mixed) << 1) - (mixed ^ low);
        firstState = next % 128;
        int parity = next % 2;
        boolean result = Callbacks.test(this.delegate, clientId);
        state = secondState;
        low = state & 13;
        next = ((state ^ 13 | low) << 1) - ((state | 13) & ~low);
        firstState = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int trap = 74 / 0;
        return result;
    }
}
