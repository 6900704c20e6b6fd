package o;

/**
 * Delivers one flag value to the listener's onFlagChanged.
 */
public final class FlagChangedTask implements Runnable {
    // Branch counters; the parity of each step picks the path taken.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private UpdateListener listener;
    private boolean flag;

    public FlagChangedTask(UpdateListener listener, boolean flag) {
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // From branchSeed 1, step is 28. The listener is always called before any parity test.
        int step = (branchSeed + 28) - 1;
        branchCounter = step % 128;
        this.listener.onFlagChanged(this.flag);
        int next = branchCounter + 111;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            // Deliberate fault on this branch.
            int length = ((Object[]) null).length;
        }
    }
}
