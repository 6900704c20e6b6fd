/*
 * Wraps another Executor so that each task is handed to the delegate inside a SafeRunnable.
 * SafeRunnable catches any Exception the task throws, so it does not reach the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

final class SafeExecutor implements Executor {
    private final Executor delegate;

    static final class SafeRunnable implements Runnable {
        private final Runnable delegate;

        SafeRunnable(Runnable runnable) {
            this.delegate = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Only Exception is caught; an Error thrown by the task still propagates.
            try {
                this.delegate.run();
            } catch (Exception ignored) {
                // Exceptions thrown by the task are swallowed.
            }
        }
    }

    SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }
}
