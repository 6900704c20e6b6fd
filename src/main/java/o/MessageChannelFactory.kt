/*
 * Turns a suspend message handler into a MessageChannel; the factory from withScope builds each
 * DefaultMessageChannel on the given TaskScope, so every channel it makes shares that scope.
 */
package o

interface MessageChannelFactory {
    fun <Message> create(
        handler: suspend (Message) -> Unit
    ): MessageChannel<Message>

    companion object {
        fun withScope(
            scope: TaskScope
        ): MessageChannelFactory {
            return object : MessageChannelFactory {
                override fun <Message> create(
                    handler: suspend (Message) -> Unit
                ): MessageChannel<Message> {
                    val local = scope
                    return DefaultMessageChannel(handler, local)
                }
            }
        }
    }
}
