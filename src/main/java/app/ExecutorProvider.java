package app;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * To be implemented by anything that has access to an Executor
 */
public interface ExecutorProvider {
    Executor getExecutor();

    SerialExecutor getDispatcher();

    /**
     * Runs on the dispatcher, not on getExecutor().
     */
    default void execute(Runnable runnable) {
        getDispatcher().execute(runnable);
    }
}
