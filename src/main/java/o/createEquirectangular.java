/*
 * Passes the listener given at construction to onAccuracyChanged.refresh on each accept call,
 * while stepping two static counters kept in the range 0 to 127.
 */
package o;

public final class createEquirectangular implements getCurrentAdIndexInAdGroup {
    private static int mixState = 1;
    private static int mixResult = 0;
    private onAccuracyChanged listener;

    public createEquirectangular(onAccuracyChanged onaccuracychanged) {
        this.listener = onaccuracychanged;
    }

    @Override
    public final void accept(Object obj) {
        try {
            // counter bookkeeping: mixResult = (mixState + 121) % 128
            int i = mixState;
            int sum = (i & 0x7a) + (i | 0x7a);
            int next = ((sum | 0xffffffff) << 1) - ~sum;
            mixResult = next % 128;
            int parity = next % 2;
            onAccuracyChanged onaccuracychanged = this.listener;
            // A non-Integer argument throws ClassCastException here, after mixResult has already
            // been updated and before refresh runs; null passes the cast.
            Integer value = (Integer) obj;
            onAccuracyChanged.refresh(onaccuracychanged);
            // counter bookkeeping: mixState = (mixResult + 45) % 128
            int j = mixResult;
            int common = j & 0x2d;
            int diff = (j | 0x2d) & ~common;
            int carry = -(-(common << 1));
            int total = (diff & carry) + (diff | carry);
            mixState = total % 128;
            int parity2 = total % 2;
        } catch (Throwable e) {
            throw e;
        }
    }
}
