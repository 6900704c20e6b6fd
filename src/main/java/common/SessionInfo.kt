package common

/** What a Pico session event tells of a session: its subtype and, when known, start id, crash and duration. */
data class SessionInfo(
    val subtype: String,
    val sessionStartId: String?,
    val crashed: Boolean?,
    val duration: Long?
)
