/*
 * Reports tasks a ThreadPoolExecutor rejects through ThreadPool.onTaskRejected, ignoring the task
 * and executor without running it.
 */
package o;

import com.calmezo.utils.thread.ThreadPool;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ThreadPool.onTaskRejected();
    }
}
