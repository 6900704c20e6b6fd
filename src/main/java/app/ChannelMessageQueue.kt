/*
 * Runs a handler on each enqueued message, one at a time, in a coroutine started lazily on the IO
 * dispatcher. Messages enqueued before start() wait in an unlimited channel until start() launches
 * the loop.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ChannelMessageQueue<Message>(
    private val handler: suspend (Message) -> Unit,
    dispatcherProvider: DispatcherProvider,
) : MessageQueue<Message> {

    private val channel: Channel<Message> =
        Channel(capacity = Channel.UNLIMITED, onBufferOverflow = BufferOverflow.SUSPEND, onUndeliveredElement = null)
    private val scope: CoroutineScope = CoroutineScope(dispatcherProvider.ioDispatcher())
    private val job: Job = scope.launch(start = CoroutineStart.LAZY) {
        // Handles the queued messages one at a time, in the order they were enqueued.
        while (true) {
            handler(channel.receive())
        }
    }

    override fun enqueue(message: Message) {
        // Because capacity is unlimited, trySend does not fail for lack of space, so enqueue never
        // suspends; its result is ignored.
        channel.trySend(message)
    }

    override fun start() {
        job.start()
    }
}
