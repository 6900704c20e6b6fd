/*
 * A Runnable that holds an RtcSession and a boolean and, when run, hands the boolean to the
 * session's setFlag, so the call can be queued for another thread.
 */
package app;

public final class DeferredFlagSetter implements Runnable {
    private static int seed = 1;
    private static int counter;
    private RtcSession session;
    private boolean flag;

    public DeferredFlagSetter(RtcSession session, boolean z) {
        try {
            this.session = session;
            this.flag = z;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    /**
     * Both paths call setFlag with the stored value, and runtime exceptions propagate to the
     * caller.
     */
    @Override
    public final void run() {
        try {
            int sum = seed + 117;
            counter = sum % 128;
            if (sum % 2 != 0) {
                this.session.setFlag(this.flag);
                int i = 36 / 0;
                return;
            }
            this.session.setFlag(this.flag);
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
