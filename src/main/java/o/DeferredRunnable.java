/*
 * Holds a RequestTask and a flag, and passes both to RequestTask.execute when run, so that call
 * can be handed around as a Runnable.
 */
package o;

public final class DeferredRunnable implements Runnable {
    private static int cachedIndex = 0;
    private static int seed = 1;
    private RequestTask task;
    private boolean flag;

    public DeferredRunnable(RequestTask task, boolean flag) {
        this.task = task;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int next = cachedIndex + 77;
        seed = next % 128;
        RequestTask t = this.task;
        boolean f = this.flag;
        RequestTask.execute(t, f);
        next = seed + 37;
        cachedIndex = next % 128;
        if (next % 2 != 0) {
            int result = 0 / 0;
        }
    }
}
