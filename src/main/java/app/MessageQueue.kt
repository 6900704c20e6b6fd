package app

/** A queue that hands each enqueued message on once started (ChannelMessageQueue). */
interface MessageQueue<Message> {
    fun enqueue(message: Message)

    fun start()
}
