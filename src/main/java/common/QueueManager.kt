package common

/** The clips waiting for their proxy to be made and uploaded, in order. */
object QueueManager {

    /** One clip in the queue, by the title shown while it is processed. */
    class Item(val id: String, val title: String)

    /** Told about the queue; every callback has a default. */
    interface Listener {
        fun onQueueStarted() {}
        fun onItemProgress(item: Item, progress: Float) {}
        fun onQueueFinished() {}
    }

    private val items = ArrayList<Item>()
    private val listeners = ArrayList<Listener>()
    private var active = false

    @JvmStatic
    @Synchronized
    fun items(): List<Item> = ArrayList(items)

    @JvmStatic
    @Synchronized
    fun add(item: Item) {
        items.add(item)
        if (!active) {
            active = true
            listeners.forEach { it.onQueueStarted() }
        }
    }

    @JvmStatic
    @Synchronized
    fun remove(item: Item) {
        items.remove(item)
        if (items.isEmpty() && active) {
            active = false
            listeners.forEach { it.onQueueFinished() }
        }
    }

    @JvmStatic
    @Synchronized
    fun isQueueActive(): Boolean = active

    @JvmStatic
    @Synchronized
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }
}
