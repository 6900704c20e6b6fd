package app

import o.Pico

/** Logs a screen's analytics event on the event client (Pico). */
object EventLogger {
    @JvmStatic
    fun log(tracker: Pico, name: String, params: EventParams) {
        tracker.track(name, params)
    }
}
