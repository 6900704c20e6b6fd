/*
 * Runs its own thread that hands the bounded queue to the consumer once, so buffers can be fed in.
 * It then polls that queue and sends each buffer through every stage in list order, then to the
 * consumer, and then releases it.
 */
package o

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class AudioPostProcessor(
    private val stages: List<BufferStage>,
    private val queueCapacity: Int = 10,
    private val priority: Int = 10,
    private val consumer: QueueConsumer
) : Thread() {

    private val queue = LinkedBlockingQueue<AudioBuffer>(queueCapacity)
    @Volatile
    private var running = true

    /**
     * The thread starts inside the constructor, so this block must stay below the queue and
     * running fields, which are initialised in declaration order.
     */
    init {
        start()
    }

    override fun run() {
        Thread.currentThread().name = "AudioPostProcessor"
        Thread.currentThread().priority = priority
        val q = queue
        consumer.consume(q)
        while (running) {
            // The timeout lets the loop notice stopProcessing() while the queue is empty.
            val buffer = q.poll(100, TimeUnit.MILLISECONDS)
            if (buffer != null) dispatch(buffer)
        }
    }

    private fun dispatch(buffer: AudioBuffer) {
        for (stage in stages) {
            stage.process(buffer)
        }
        consumer.process(buffer)
        buffer.release()
    }

    /**
     * This only clears the flag, so the loop exits within one 100 ms poll and any buffers still
     * queued are never dispatched.
     */
    fun stopProcessing() {
        running = false
    }

    interface QueueConsumer {
        fun consume(queue: LinkedBlockingQueue<AudioBuffer>)
        fun process(buffer: AudioBuffer)
    }
}
