package core

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

/**
 * The monetisation script client that the quick menus are built with, beside [RamenWrapper]. The
 * menus keep it for the Pro-feature taps that the paywall job hands to the script.
 */
class CrisperManager @Inject constructor() {

    private val loggedEvents = MutableSharedFlow<Pair<Any, JSONObject>>(extraBufferCapacity = 16)

    /** The events handed to the script, with their properties. */
    val events: SharedFlow<Pair<Any, JSONObject>> get() = loggedEvents

    suspend fun logEvent(event: Any, properties: JSONObject) {
        loggedEvents.emit(event to properties)
    }
}
