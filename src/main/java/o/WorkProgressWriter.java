/*
 * Takes a progress update for a work UUID, hands it to the task runner as a ProgressUpdateTask,
 * and returns a future that the task completes with null, or with an exception if the database
 * write fails.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkProgressWriter implements ProgressReporter {
    static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");
    final androidx.work.impl.WorkDatabase workDatabase;
    public final TaskRunner taskRunner;

    public WorkProgressWriter(androidx.work.impl.WorkDatabase workDatabase, TaskRunner taskRunner) {
        this.workDatabase = workDatabase;
        this.taskRunner = taskRunner;
    }

    @Override
    public final ListenableFuture<Void> updateProgress(UUID uuid, WorkData workData) {
        // The future is returned before the task runs, so callers must wait on it to learn whether
        // the write happened.
        SettableResultFuture<Void> future = SettableResultFuture.create();
        this.taskRunner.runOnTaskThread(new ProgressUpdateTask(this, uuid, workData, future));
        return future;
    }
}
