/*
 * Runnable that asks ScrollLayoutManager to update the scroll state for the manager it was built
 * with, and writes the static counter sNext from sState before and after that call. Every catch
 * block rethrows the exception it caught, so any failure in the update reaches the caller of run
 * unchanged.
 */
package o;

public final class ScrollStateRunnable implements Runnable {
    private ScrollLayoutManager layoutManager;
    private static int sNext = 0;
    /**
     * Private, and never reassigned after its initializer, so both calculations in run start from
     * 1.
     */
    private static int sState = 1;

    public ScrollStateRunnable(ScrollLayoutManager view) {
        try {
            this.layoutManager = view;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public final void run() {
        RuntimeException runtimeException;
        try {
            // With sState at 1, (1|3)=3 shifted left gives 6, minus (1&3)=1 yields 5, so sNext
            // becomes 5.
            int next = (((sState | 3) << 1) - (sState & 3)) + 0;
            try {
                sNext = next % 128;
            } catch (ClassCastException e) {
                runtimeException = e;
                throw runtimeException;
            }
            try {
                if (next % 2 != 0) {
                }
                try {
                    // This runs between the two writes to sNext, so if it throws, the second write
                    // never happens.
                    ScrollLayoutManager.updateScrollState(this.layoutManager);
                    try {
                        int state = sState;
                        // The expression equals state + 43: with state 1, (1|43)=43 shifted left
                        // is 86, minus 42 gives 44, which is even, so the branch below is not
                        // taken.
                        int sum = (((state & 43) | (state ^ 43)) << 1) - ((state | 43) & (~(state & 43)));
                        state = sum % 128;
                        try {
                            sNext = state;
                            state = sum % 2;
                        } catch (IllegalArgumentException e) {
                            runtimeException = e;
                            throw runtimeException;
                        }
                        // An odd sum deliberately ends in an ArithmeticException.
                        if (state != 0) {
                            int trap = 19 / 0;
                        }
                    } catch (IllegalArgumentException e) {
                        try {
                            runtimeException = e;
                            throw runtimeException;
                        } catch (ClassCastException inner) {
                            runtimeException = inner;
                            throw runtimeException;
                        }
                    }
                } catch (RuntimeException e) {
                    runtimeException = e;
                    throw runtimeException;
                }
            } catch (NullPointerException e) {
                runtimeException = e;
                throw runtimeException;
            }
        } catch (ClassCastException e) {
            runtimeException = e;
            throw runtimeException;
        }
    }
}
