/*
 * Runnable that passes the two ints captured at construction to the DispatchTarget through
 * dispatch(first, second). Before and after that call it stores values derived from the static
 * sState into the static sScratch.
 */
package o;

public final class ValueDispatcher implements Runnable {
    private static int sState;
    private static int sScratch = 1;
    private DispatchTarget callback;
    private int first;
    private int second;

    public ValueDispatcher(DispatchTarget callback, int i, int i2) {
        this.callback = callback;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void run() {
        int state = sState;
        int xored = state ^ 0x75;
        // equals state + 117
        int sum = ((state & 0x75 | xored) << 1) - ~-xored - 1;
        sScratch = sum % 128;
        DispatchTarget callback = this.callback;
        int first = this.first;
        int second = this.second;
        int current = sState;
        int both = current & 0x2f;
        int either = current | 0x2f;
        // equals current + 47
        int sum2 = (both ^ either) + ((either & both) << 1);
        sScratch = sum2 % 128;
        callback.dispatch(first, second);
        // This adds 57 to sState; with sState at 0 the three stores give 117, 47 and then 57.
        int sum3 = sState + 58 - 1;
        sScratch = sum3 % 128;
    }
}
