/*
 * Waits on a worker's future and reports its outcome to a callback. A result is wrapped,
 * marshalled and reported as success, while execution failure, interruption and cancellation are
 * reported as failures. Whatever happens, the worker's entry is then removed from the host's
 * shared futures map under WorkerHost.LOCK.
 */
package app;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

final class WorkerRunnable implements Runnable {
    final WorkerHost outer;
    final ListenableFuture future;
    final ResultCallback callback;
    final String workerName;

    WorkerRunnable(WorkerHost enclosingWorker, ListenableFuture future, ResultCallback callback, String workerName) {
        this.outer = enclosingWorker;
        this.future = future;
        this.callback = callback;
        this.workerName = workerName;
    }

    @Override
    public final void run() {
        try {
            try {
                // get blocks this thread until the future finishes, fails or is cancelled.
                WorkTask.Result res = (WorkTask.Result) this.future.get();
                // The result is wrapped in a ResultParcel and marshalled by ParcelCodec before
                // being reported as success.
                CallbackReporting.Reporter.reportSuccess(this.callback, ParcelCodec.marshall(new ResultParcel(res)));
            } catch (ExecutionException exception) {
                // An exception thrown by the task arrives wrapped in ExecutionException and is
                // reported as is.
                CallbackReporting.Reporter.reportFailure(this.callback, exception);
            } catch (InterruptedException exception) {
                CallbackReporting.Reporter.reportFailure(this.callback, exception);
            } catch (CancellationException exception) {
                // Cancellation is also logged with the worker name at debug level before being
                // reported like the other failures.
                WorkLogger.get().debug(WorkerHost.TAG, String.format("Worker (%s) was cancelled", this.workerName), new Throwable[0]);
                CallbackReporting.Reporter.reportFailure(this.callback, exception);
            }
        } finally {
            // finally removes the entry even when reporting throws. Holding WorkerHost.LOCK orders
            // the removal with other code that uses the shared futures map under the same lock.
            synchronized (WorkerHost.LOCK) {
                this.outer.futures.remove(this.workerName);
            }
        }

    }
}
