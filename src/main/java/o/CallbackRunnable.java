/*
 * Holds a ResultCallback and an Integer so the callback can run later as a Runnable: run() passes
 * the stored argument to onResult. The counter updates around that call do not change what is
 * passed.
 */
package o;

public final class CallbackRunnable implements Runnable {
    private static int lastState = 0;
    private static int state = 1;
    private ResultCallback callback;
    private Integer argument;

    public CallbackRunnable(ResultCallback callback, Integer argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = state;
        int i1 = (i ^ 0x76) + ((i & 0x76) << 1);
        int i2 = ~i1 + ((i1 & ~0) << 1);
        lastState = i2 % 128;
        int i3 = i2 % 2;
        this.callback.onResult(this.argument);
        int i4 = lastState + 15;
        state = i4 % 128;
        int i5 = i4 % 2;
    }
}
