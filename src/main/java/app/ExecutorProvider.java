package app;

import java.util.concurrent.Executor;

/**
 * To be implemented by anything that has access to an Executor
 */
public interface ExecutorProvider {
    Executor getExecutor();

    TaskDispatcher getDispatcher();

    /**
     * Runs on the dispatcher, not on getExecutor().
     */
    default void execute(Runnable runnable) {
        getDispatcher().execute(runnable);
    }
}
