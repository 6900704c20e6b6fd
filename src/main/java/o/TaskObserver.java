/*
 * Callback interface told when a task starts and finishes.
 */
package o;

public interface TaskObserver {
    void onTaskStarted(Task<?> task);

    void onTaskFinished(Task<?> task);
}
