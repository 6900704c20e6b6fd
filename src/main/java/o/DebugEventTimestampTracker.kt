package o

import java.util.concurrent.ConcurrentHashMap

/** The debug-event logger's tracker: when an event of each set of categories was last logged. */
class DebugEventTimestampTracker {
    private val times = ConcurrentHashMap<List<String>, Double>()

    fun track(event: getFirstSampleTimeUs, timestamp: Double?) {
        if (timestamp != null) times[event.categories] = timestamp
    }

    fun lastTime(categories: List<String>): Double? = times[categories]
}
