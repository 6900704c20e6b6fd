/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped executor. execute wraps
 * each runnable in a Task and starts the head of the queue only when nothing is active. Each Task,
 * after its runnable returns or throws, takes the next queued task under the same lock and hands
 * it on. As a result, at most one task is with the wrapped executor at any time.
 */
package app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one after another on the wrapped executor.
 */
public final class SerialExecutor implements androidx.work.impl.utils.taskexecutor.SerialExecutor {
    Runnable active;
    final Executor executor;
    final Object lock;
    final ArrayDeque<Task> tasks;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override // app.QueueingExecutor
    public final void execute(Runnable r) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, r));
            if (this.active == null) {
                // Polling the head of the queue, rather than running r directly, keeps FIFO order.
                Runnable poll = this.tasks.poll();
                this.active = poll;
                if (poll != null) {
                    this.executor.execute(poll);
                }
            }
        }
    }

    @Override // app.QueueingExecutor
    public final boolean hasPendingTasks() {
        boolean z;
        synchronized (this.lock) {
            // This counts only the queued tasks, not the one currently running.
            z = !this.tasks.isEmpty();
        }
        return z;
    }

    static final class Task implements Runnable {
        final SerialExecutor serial;
        final Runnable runnable;

        Task(SerialExecutor owner, Runnable runnable) {
            this.serial = owner;
            this.runnable = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Because the hand-off is in finally, a task that throws still releases the next one;
            // without it the queue would stall with active never cleared.
            try {
                this.runnable.run();
            } finally {
                // Hand the next queued task to the executor once this one is done
                synchronized (this.serial.lock) {
                    SerialExecutor owner = this.serial;
                    Runnable poll = owner.tasks.poll();
                    owner.active = poll;
                    if (poll != null) {
                        owner.executor.execute(poll);
                    }
                }
            }
        }
    }
}
