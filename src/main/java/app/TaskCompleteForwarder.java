/*
 * Relays a completed Play services Task to the static TaskCallbacks.onTaskComplete, together with
 * the owner, name, flag and listener captured by the constructor. Each completion makes exactly
 * one such call.
 */
package app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteForwarder implements OnCompleteListener {
    private static int state = 1;
    private static int step;
    /**
     * These are fixed at construction and passed unchanged on every completion.
     */
    private TaskCallbacks owner;
    private boolean flag;
    private String name;

    private TaskCallbacks.Listener callback;

    public TaskCompleteForwarder(TaskCallbacks owner, String name, boolean flag, TaskCallbacks.Listener callback) {
        this.owner = owner;
        this.name = name;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        // Counter updates that do not affect the forwarded call.
        int i = step + 45;
        state = i % 128;
        int i2 = i % 2;
        int i3 = step + 29;
        state = i3 % 128;
        int i4 = i3 % 2;
        TaskCallbacks.onTaskComplete(this.owner, this.name, this.flag, this.callback, task);
        int i5 = state + 11;
        step = i5 % 128;
        int i6 = i5 % 2;
    }
}
