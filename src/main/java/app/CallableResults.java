package app;

import java.util.concurrent.Callable;

public final class CallableResults {
    public static WorkScheduler callNonNull(Callable<WorkScheduler> callable) {
        try {
            WorkScheduler scheduler = callable.call();
            // A null result is rethrown through the same wrapper as any other failure.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable th2) {
            throw ErrorWrapper.wrap(th2);
        }
    }
}
