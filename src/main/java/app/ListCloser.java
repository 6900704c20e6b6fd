/*
 * A Runnable that closes the given RtcSession when run, so the close can be posted to an executor
 * rather than made inline.
 */
package app;

public final class ListCloser implements Runnable {
    private static int counter;
    private static int seed = 1;
    private RtcSession session;

    public ListCloser(RtcSession session) {
        try {
            this.session = session;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runtime exceptions from close are rethrown unchanged.
     */
    @Override
    public final void run() {
        try {
            int i = seed + 13;
            counter = i % 128;
            int i2 = i % 2;
            this.session.close();
            int i3 = seed + 57;
            counter = i3 % 128;
            int i4 = i3 % 2;
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
