/*
 * Wraps a completion source so that its terminal signal reaches the downstream observer through a
 * task scheduler rather than directly. Each subscription creates one inner observer. The observer
 * passes subscription through, saves any error, and schedules itself. The scheduled run then emits
 * either the saved error or completion.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class DeliverOnScheduler extends CompletionBase {
    private CompletionProducer source;
    private TaskScheduler scheduler;

    public DeliverOnScheduler(CompletionProducer completionProducer, TaskScheduler scheduler) {
        source = completionProducer;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        DeliverOnObserver deliverOnObserver = new DeliverOnObserver(observer, scheduler);
        source.subscribe(deliverOnObserver);
    }

    /**
     * Extending AtomicReference gives one slot that first holds the upstream releasable and later
     * the scheduled task, so dispose acts on whichever is current.
     */
    static final class DeliverOnObserver extends AtomicReference<Releasable> implements CompletionObserver, Releasable, Runnable {
        private Throwable error;
        private CompletionObserver downstream;
        private TaskScheduler scheduler;

        @Override
        public final void dispose() {
            Releasables.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return Releasables.isDisposed(get());
        }

        @Override
        public final void onSubscribe(Releasable releasable) {
            // Downstream receives this wrapper only when setOnce reports success, so disposing
            // downstream reaches the held handle.
            if (Releasables.setOnce(this, releasable)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // The error is stored before scheduling so that run can read it; the scheduled task's
            // handle then replaces the upstream one in the reference.
            this.error = throwable;
            Releasables.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public final void onComplete() {
            Releasables.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public final void run() {
            Throwable th = error;
            if (th != null) {
                // The field is cleared before delivery; a null error means the run signals
                // completion.
                error = null;
                downstream.onError(th);
                return;
            }
            downstream.onComplete();
        }

        DeliverOnObserver(CompletionObserver observer, TaskScheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }
    }
}
