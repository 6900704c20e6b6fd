/*
 * Holds TaskNode items in a thread-safe priority queue ordered by their natural ordering, and
 * removes one specific node on request, returning false when it is absent.
 */
package app;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

final class ModuleQueue {
    final PriorityBlockingQueue<TaskNode> queue = new PriorityBlockingQueue();

    // Removes the given node by identity rather than equality.
    public final boolean removeModule(TaskNode taskNode) {
        Iterator it = this.queue.iterator();
        while (it.hasNext()) {
            TaskNode taskNode2 = (TaskNode) it.next();
            if (taskNode2 == taskNode) {
                return this.queue.remove(taskNode2);
            }
        }
        return false;
    }
}
