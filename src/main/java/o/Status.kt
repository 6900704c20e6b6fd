/*
 * Immutable record of status fields whose toString prints each value under a label that differs
 * from its property name.
 */
package o

internal data class Status(
    val direction: Any?,
    val level: StatusHandler? = null,
    val width: ((Throwable) -> Unit)? = null,
    val height: Any? = null,
    val state: Throwable? = null
) {
    override fun toString(): String =
        "setStatus(ForegroundServiceStartNotAllowedException=$direction, ServiceStartNotAllowedException=$level, value=$width, TargetApi=$height, SuppressLint=$state)"
}
