/*
 * Executor that runs each task synchronously on the calling thread, before execute returns.
 */
package o;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
