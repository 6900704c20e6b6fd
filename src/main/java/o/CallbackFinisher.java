/*
 * Runnable that, when run, calls finish() on the DispatchTarget given at construction, and stores
 * a value derived from the static sState into the static sScratch before and after that call.
 */
package o;

public final class CallbackFinisher implements Runnable {
    private static int sState;
    private static int sScratch = 1;
    private DispatchTarget callback;

    public CallbackFinisher(DispatchTarget callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        int state = sState;
        int doubled = (state ^ 0xd | state & 0xd) << 1;
        int negated = -(~state & 0xd | state & ~0xd);
        // equals state + 13
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        // The remainder keeps the stored value under 128 in magnitude; with sState at 0 both
        // stores give 13 and 3.
        sScratch = sum % 128;
        DispatchTarget callback = this.callback;
        callback.finish();
        int current = sState;
        int xored = current & ~3 | ~current & 3;
        int carry = -(-((current & 3) << 1));
        // equals current + 3
        int sum2 = ((xored | carry) << 1) - (carry ^ xored);
        sScratch = sum2 % 128;
    }
}
