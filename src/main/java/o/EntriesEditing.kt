package o

import java.util.LinkedHashMap

/** Runs [transform] on an editable copy of the current entries and returns that copy. */
fun entriesEditing(
    transform: suspend (getPlaybackLooper) -> Unit
): suspend (getRenderer) -> getPlaybackLooper = { current ->
    val linkedHashMap = LinkedHashMap(current.ForegroundServiceStartNotAllowedException())
    getPlaybackLooper(linkedHashMap, false).also {
        // transform edits the LinkedHashMap copy, which keeps current's order; current's own
        // entries stay untouched.
        transform(it)
    }
}
