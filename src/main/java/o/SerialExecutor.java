/*
 * Runs submitted tasks one at a time on a wrapped executor, keeping them in a queue in submission
 * order under a lock.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private Runnable active;
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks;
    private final Object lock;

    public SerialExecutor(Executor executor) {
        Checks.checkNotNull(executor, "");
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Checks.checkNotNull(runnable, "");
        synchronized (this.lock) {
            // Each task is wrapped in a SerialTask that holds this executor. Because execute
            // starts a task only while none is active, the queue advances only when scheduleNext
            // is called again.
            this.tasks.offer(new SerialTask(runnable, this));
            if (this.active == null) {
                scheduleNext();
            }
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable poll = this.tasks.poll();
            // An empty queue leaves active null, so the next execute starts its task at once.
            this.active = poll;
            if (poll != null) {
                this.executor.execute(poll);
            }
            UnitValue unit = UnitValue.INSTANCE;
        }
    }
}
