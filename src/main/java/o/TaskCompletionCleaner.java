/*
 * Each instance pairs one registry with one TaskCompletionSource. When the Task it listens to
 * completes, whether it succeeded or failed, onComplete drops that source from
 * registry.pendingSources while holding registry.lock. This keeps the removal from interleaving
 * with other code that synchronizes on the same lock.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Removes the completion source from its registry once the task has finished.
public final class TaskCompletionCleaner implements OnCompleteListener {

    private TaskSourceRegistry owner;
    private TaskCompletionSource completionSource;

    @Override
    public final void onComplete(Task task) {
        TaskSourceRegistry registry = owner;
        TaskCompletionSource completionSource = this.completionSource;
        synchronized (registry.lock) {
            registry.pendingSources.remove(completionSource);
        }
    }

    public TaskCompletionCleaner(TaskSourceRegistry owner, TaskCompletionSource completionSource) {
        this.owner = owner;
        this.completionSource = completionSource;
    }

}
