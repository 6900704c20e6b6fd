/*
 * Delivers a finished task's result to the adapter's listener on a Runnable, holding the adapter's
 * value object as the lock so the listener check and call see a consistent field.
 */
package o;

final class Products implements Runnable {
    private OracleResponseJsonAdapter adapter;
    private ResultTask hash;

    @Override
    public final void run() {
        // Any code that clears or replaces the listener has to lock this same object, or it could
        // change between the null check and the call.
        synchronized (this.adapter.value) {
            if (this.adapter.listener != null) {
                this.adapter.listener.onResult(this.hash.getResult());
            }
        }
    }

    Products(OracleResponseJsonAdapter oracleResponseJsonAdapter, ResultTask task) {
        this.adapter = oracleResponseJsonAdapter;
        this.hash = task;
    }
}
