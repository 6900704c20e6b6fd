package o;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
  private final TaskCompletionSource task;

  public void fail(Exception paramException) {
    TaskCompletionSource taskCompletionSource = this.task;
    // The package-private constructor leaves task null, so the failure is dropped. trySetException
    // leaves an already completed task unchanged instead of throwing.
    if (taskCompletionSource != null)
      taskCompletionSource.trySetException(paramException);
  }

  /**
   * Calls the subclass's doWork and routes any Exception it throws into the optional
   * TaskCompletionSource as a failure.
   */
  public final void run() {
    // Only Exception is caught, so an Error from doWork still propagates to the caller.
    try {
      doWork();
      return;
    } catch (Exception exception) {
      fail(exception);
      return;
    }
  }

  TaskRunnable() {
    this.task = null;
  }

  public TaskRunnable(TaskCompletionSource paramTaskCompletionSource) {
    this.task = paramTaskCompletionSource;
  }

  protected abstract void doWork();

  public final TaskCompletionSource getTask() {
    return this.task;
  }
}
