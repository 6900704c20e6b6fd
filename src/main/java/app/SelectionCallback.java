/*
 * Adapts a Selector to ResultCallback: each result is cast to SelectionResult and passed, with the
 * held selector, to the static Selector.value. The static state counters advance on each call and
 * do not affect what is passed.
 */
package app;

public final class SelectionCallback implements ResultCallback {
    private static int state = 0;
    private Selector selection;
    private static int stateAlt = 1;

    public SelectionCallback(Selector selector) {
        try {
            this.selection = selector;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    @Override
    public final void onResult(Object obj) {
        try {
            try {
                int i = (state & 117);
                int i2 = ((state | 117) & (~i));
                // Equals state + 117, since i2 is state ^ 117 and i holds the carry bits.
                int i3 = i2 + (i << 1);
                stateAlt = i3 % 128;
                boolean z = i3 % 2 != 0;
                // A result that is not a SelectionResult throws ClassCastException here; null
                // passes the cast unchanged.
                Selector.value(this.selection, (SelectionResult) obj);
                int i4 = (state & 39);
                int i5 = (state ^ 39);
                int i6 = -(-(i5 | i4));
                int i7 = (i4 ^ i6) + ((i4 & i6) << 1);
                stateAlt = i7 % 128;
                int i8 = i7 % 2;
            } catch (IllegalStateException e) {
                throw e;
            }
        } catch (RuntimeException e2) {
            throw e2;
        }
    }
}
