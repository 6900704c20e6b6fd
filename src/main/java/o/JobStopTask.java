/*
 * Runnable that hands its stored fragment and boolean to CameraServiceCallback.stopJob when run,
 * so the stop call can be passed around as a task.
 */
package o;

public final class JobStopTask implements Runnable {
    // Counters that are advanced on each run; their values are not otherwise used.
    private static int cycleIndex = 0;
    private static int cycleSeed = 1;
    private CameraFragment fragment;
    private boolean flag;

    public JobStopTask(CameraFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int next;
        try {
            int start = cycleSeed + 119;
            cycleIndex = start % 128;
            int startParity = start % 2;
            try {
                // Any RuntimeException from stopJob reaches the caller unchanged, because both
                // catch blocks rethrow it as is.
                CameraServiceCallback.stopJob(this.fragment, this.flag);
                next = cycleSeed + 117;
                cycleIndex = next % 128;
            } catch (RuntimeException e) {
                throw e;
            }
        } catch (RuntimeException e2) {
            throw e2;
        }
        int nextParity = next % 2;
    }
}
