/*
 * Holds callbacks in a queue created on first add and gives each one, exactly once, the result
 * passed to dispatch. The lock guards both the queue and the running flag, so only one thread
 * drains at a time.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class CallbackQueue {
    private final Object lock = new Object();
    private Queue queue;
    private boolean running;

    public final void addAdapter(QueuedCallback adapter) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(adapter);
        }
    }

    public final void dispatch(TaskResult hash) {
        QueuedCallback adapter;
        synchronized (lock) {
            // A call made while another drain is running returns at once and passes no result of
            // its own, so pending entries get the running drain's result instead.
            if (queue == null || running) {
                return;
            }
            running = true;
        }
        // drain outside the lock so callbacks may enqueue further entries
        while (true) {
            synchronized (lock) {
                adapter = (QueuedCallback) queue.poll();
                if (adapter == null) {
                    running = false;
                    return;
                }
            }
            adapter.dispatch(hash);
        }
    }
}
