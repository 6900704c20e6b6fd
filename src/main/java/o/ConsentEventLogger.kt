package o

/** Logs the privacy banner's decisions with their attributes (TrackerRepository's logger). */
fun interface ConsentEventLogger {
    fun logEvent(name: String, attributes: List<EventAttribute>)
}
