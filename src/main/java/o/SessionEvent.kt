/*
 * An immutable session event record built by the companion factories. A start event carries only
 * its name, while both end variants set the id and duration and differ only in flag.
 */
package o

data class SessionEvent(
    val event: String,
    val sessionId: String? = null,
    val flag: Boolean? = null,
    val duration: Double? = null,
) {
    override fun toString(): String =
        "getLicenseServerUrl(ServiceStartNotAllowedException=$event, TargetApi=$sessionId, SuppressLint=$flag, value=$duration)"

    companion object {
        fun sessionStart(): SessionEvent = SessionEvent("session_start")

        fun sessionEnd(sessionId: String, duration: Double): SessionEvent = SessionEvent(
            "session_end",
            sessionId = sessionId,
            flag = false,
            duration = duration,
        )

        /**
         * This has the same event name as sessionEnd, so only flag=true tells the two apart.
         */
        fun sessionEndWithFlag(sessionId: String, duration: Double): SessionEvent = SessionEvent(
            "session_end",
            sessionId = sessionId,
            flag = true,
            duration = duration,
        )
    }
}
