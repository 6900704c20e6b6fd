/*
 * Runs on the task thread to store progress for one work item. Inside a single database
 * transaction it looks up the spec by the UUID's string form, inserts a progress entry only while
 * the spec is RUNNING, and completes the future with null. A missing spec, or any error thrown
 * along the way, is passed to the future through setException, and the transaction is ended on
 * every path.
 */
package o;

import java.util.UUID;

public final class ProgressUpdateTask implements Runnable {
    final WorkProgressWriter outer;
    final UUID uuid;
    final WorkData lambda;
    final SettableResultFuture api;

    public ProgressUpdateTask(WorkProgressWriter writer, UUID uuid, WorkData workData, SettableResultFuture future) {
        this.outer = writer;
        this.uuid = uuid;
        this.lambda = workData;
        this.api = future;
    }

    @Override
    public final void run() {
        final String uuid = this.uuid.toString();
        WorkLogger.get();
        String tag = WorkProgressWriter.TAG;
        this.outer.workDatabase.beginTransaction();
        try {
            WorkSpecRecord spec = this.outer.workDatabase.TypeReference().getSpec(uuid);
            if (spec != null) {
                // Progress for a spec in any other state is dropped, but the future still
                // completes normally.
                if (spec.state == WorkStatus.State.RUNNING) {
                    WorkProgressEntry progress = new WorkProgressEntry(uuid, this.lambda);
                    this.outer.workDatabase.getArrayClass().insert(progress);
                } else {
                    WorkLogger.get();
                    String tag2 = WorkProgressWriter.TAG;
                }
                this.api.set(null);
                // Only this path marks the transaction successful; on the exception path
                // endTransaction runs without it, so the insert is rolled back.
                this.outer.workDatabase.setTransactionSuccessful();
                return;
            }
            // This throw is caught just below and delivered to the caller through the future.
            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
        } catch (Throwable th) {
            WorkLogger.get();
            String tag3 = WorkProgressWriter.TAG;
            this.api.setException(th);
        } finally {
            this.outer.workDatabase.endTransaction();
        }
    }
}
