package common

/**
 * What the debug-event logger adds to each event when it completes it (also named o.setQueueParams):
 * the event's id and creation time, extra info, and the app's environment.
 */
interface EventMetadata {

    fun eventId(): String

    fun additionalInfo(): Map<String, Any?>

    fun environment(): Environment

    fun createdAt(): Double

    /** The app and device the event comes from; CompleteDebugEvent sends these as common tags. */
    interface Environment {

        fun appVersion(): String

        fun appBuildNumber(): String

        fun extraTagValue(): String?

        fun osVersion(): String

        fun locale(): String

        fun region(): String?
    }
}
