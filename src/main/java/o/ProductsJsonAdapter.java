/*
 * Runs on a Runnable to notify the secondary adapter's listener that a task completed, passing the
 * task itself rather than its result.
 */
package o;

final class ProductsJsonAdapter implements Runnable {
    private SecondaryAppJsonAdapter secondaryApp;
    private ResultTask hash;

    @Override
    public final void run() {
        // The lock covers both the null check and the call, so a listener set to null under this
        // lock is never invoked afterwards.
        synchronized (this.secondaryApp.lock) {
            if (this.secondaryApp.listener != null) {
                this.secondaryApp.listener.onComplete(this.hash);
            }
        }
    }

    ProductsJsonAdapter(SecondaryAppJsonAdapter secondaryAppJsonAdapter, ResultTask task) {
        this.secondaryApp = secondaryAppJsonAdapter;
        this.hash = task;
    }
}
