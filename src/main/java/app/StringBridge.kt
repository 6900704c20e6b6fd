/*
 * Relays feed events from a source to a controller's processor and callback.
 */
package app

import java.util.concurrent.LinkedBlockingQueue

class StringBridge internal constructor(private val value: FeedController, private val source: FeedSource) :
    FeedEvents.Listener {
    override fun onItems(queue: LinkedBlockingQueue<FeedItem>) {
        // The processor is given the queue first, then it processes the source with the
        // controller's options.
        val processor = FeedController.processorOf(value)
        processor.setQueue(queue)
        processor.process(
            source,
            FeedController.optionsOf(value),
        )
        // The settings are applied after processing, and only then is the callback told the source
        // is ready.
        value.applySettings(source.getSettings())
        val callback = value.getCallback()
        callback.onSourceReady(source, value.isActive())
    }

    override fun onItem(item: FeedItem) {
        val callback = value.getCallback()
        callback.onItem(item)
    }
}
