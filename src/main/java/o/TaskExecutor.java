/*
 * Provides one lazily created, process-wide executor that forwards execute, post and
 * isCurrentThread to a replaceable delegate, which starts as a StandardTaskExecutor.
 */
package o;

import java.util.concurrent.Executor;

public class TaskExecutor extends TaskExecutorBase {
    private static volatile TaskExecutor instance;
    private static final Executor mainThreadExecutor;
    private final TaskExecutorBase defaultDelegate = new StandardTaskExecutor();
    /**
     * Public and mutable, so assigning another executor here redirects every forwarded call made
     * through getInstance.
     */
    public TaskExecutorBase delegate = this.defaultDelegate;

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        // The second null check inside the lock, together with the volatile field, keeps two
        // racing threads from each creating an instance.
        synchronized (TaskExecutor.class) {
            if (instance != null) {
                return instance;
            }

            instance = new TaskExecutor();
        }

        return instance;
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public final boolean isCurrentThread() {
        return delegate.isCurrentThread();
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public final void post(Runnable runnable) {
        delegate.post(runnable);
    }

    static {
        // The delegate is looked up on each call rather than captured here, so a delegate swapped
        // in later still receives these posts.
        Executor postExecutor = runnable -> getInstance().delegate.post(runnable);
        mainThreadExecutor = postExecutor;
    }
}
