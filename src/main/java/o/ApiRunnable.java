/*
 * Wraps a scheduler job so it can be handed to anything that accepts a Runnable; run passes the
 * stored job to the static Scheduler.Job.execute and rethrows what that call throws.
 */
package o;

public final class ApiRunnable implements Runnable {
    private static int counter;
    private static int nextCounter = 1;
    private Scheduler.Job api;

    public ApiRunnable(Scheduler.Job api) {
        try {
            this.api = api;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Parity of this value picks the execute path; with counter still at its default 0, (0 &
        // 7) + (0 | 7) is 7, so nextCounter becomes 7 and the odd path below runs.
        int i = (counter & 7) + (counter | 7);
        nextCounter = i % 128;
        if (i % 2 == 0) {
            try {
                Object[] objArr = null;
                Scheduler.Job.execute(this.api);
                // Runs the job, then always fails with a NullPointerException.
                objArr.hashCode();
                return;
            } catch (RuntimeException e) {
                throw e;
            }
        }
        try {
            Scheduler.Job.execute(this.api);
        } catch (IllegalStateException e2) {
            throw e2;
        }
    }
}
