/*
 * When invoked with no arguments, resets the indexer, receives one message from the relay and
 * passes its header name to the callback.
 */
package o

import kotlin.jvm.internal.Lambda

private class CallbackDispatcher(
  private val indexer: Indexer,
  private val callback: (String) -> Unit,
  private val relay: Relay<Message>
) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() = dispatch()

  fun dispatch() {
    indexer.reset()

    val message = relay.receive()

    callback(message.header.name)
  }
}
