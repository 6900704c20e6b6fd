/*
 * Runnable that, when run, passes its stored setRootAlpha and getOffscreenPageLimit to the static
 * getOffscreenPageLimit.SuppressLint, with the static counters choosing the branch.
 */
package o;

public final class Function implements Runnable {
    private static int sequence = 0;
    private static int phase = 1;
    private setRootAlpha alpha;
    private getOffscreenPageLimit limit;

    public Function(setRootAlpha alpha, getOffscreenPageLimit limit) {
        this.alpha = alpha;
        this.limit = limit;
    }

    @Override
    public final void run() {
        // With sequence at 0, i is 27 and phase becomes 27, which is odd, so the first branch
        // makes the call and returns.
        int i = (sequence + 28) - 1;
        phase = i % 128;
        if (i % 2 != 0) {
            getOffscreenPageLimit.SuppressLint(this.alpha, this.limit);
            return;
        }
        getOffscreenPageLimit.SuppressLint(this.alpha, this.limit);
        // The even path throws on purpose.
        int quotient = 76 / 0;
    }
}
