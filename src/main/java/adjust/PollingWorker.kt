/*
 * Runs a thread at the given priority that polls a bounded queue and passes each item to consume
 * until stopRunning clears the volatile flag, after which prepare is called on that same thread.
 */
package adjust

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

abstract class PollingWorker constructor(
    name: String,
    private val priority: Int,
    private val capacity: Int = 10
) : Thread(name) {

    private val queue = LinkedBlockingQueue<WorkItem>(capacity)

    fun queue(): LinkedBlockingQueue<WorkItem> {
        return queue
    }

    @Volatile
    private var running = true

    override fun run() {
        currentThread().priority = priority
        while (running) {
            // The 60 ms timeout lets an idle loop recheck the flag.
            queue.poll(60, TimeUnit.MILLISECONDS)?.also {
                consume(it)
            }
        }
        // Runs once after stopRunning() has ended the polling loop
        prepare()
    }

    abstract fun prepare()

    protected abstract fun consume(item: WorkItem)

    fun stopRunning() {
        running = false
    }
}
