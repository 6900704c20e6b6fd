package o;

/**
 * Each run call invokes the wrapped worker's execute once.
 */
public final class WorkerRunnable implements Runnable {
    private static int nextIndex = 1;
    private static int currentIndex;
    private Worker worker;

    public WorkerRunnable(Worker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        Worker worker;
        int n = currentIndex;
        int combined = n | 5;
        // Equals currentIndex plus 5; 0 gives 5, stored modulo 128.
        int next = (combined << 1) - (~(n & 5) & combined);
        nextIndex = next % 128;
        // Counter parity checks; the even branches fail on purpose.
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            worker = this.worker;
            worker.execute();
            ((Object) null).hashCode();
        } else {
            worker = this.worker;
            worker.execute();
        }
        int n2 = currentIndex;
        // Also equals currentIndex plus 5, computed by a different route.
        int step = ((n2 | 6) << 1) - (n2 ^ 6) - 1;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? 51 : 83) != 51) {
            return;
        }
        ((Object) null).hashCode();
    }
}
