package o

import common.DebugEvent

/**
 * The debug-event logger (append): stamps each event with its severity, message and time, notes it
 * in the tracker, hands it to the released callback and the message to the message sink.
 * value logs at INFO, TargetApi at WARNING, ForegroundServiceStartNotAllowedException at ERROR;
 * SuppressLint(event, message) opens a batch whose sends and flush are logged under the same event.
 */
internal class canAppendSampleBuffer(
    private val tracker: DebugEventTimestampTracker,
    private val released: Function1<in getFirstSampleTimeUs, Unit>,
    private val timestamp: () -> Double?,
    private val messages: (String) -> Unit
) : append {

    private fun log(event: getFirstSampleTimeUs, message: String?, severity: DebugEvent.Severity, attributes: outputModeIsOffload?) {
        val time = timestamp()
        val logged = event.copy(severity = severity, description = message ?: event.description, info = outputModeIsOffload())
        logged.info.SuppressLint.putAll(event.info.SuppressLint)
        attributes?.let { logged.info.SuppressLint.putAll(it.SuppressLint) }
        if (time != null) logged.info.SuppressLint["timestamp"] = time
        tracker.track(logged, time)
        released(logged)
        if (message != null) messages(message)
    }

    override fun value(p0: getFirstSampleTimeUs, p1: String) = log(p0, p1, DebugEvent.Severity.INFO, null)

    override fun TargetApi(p0: getFirstSampleTimeUs, p1: String) = log(p0, p1, DebugEvent.Severity.WARNING, null)

    override fun ForegroundServiceStartNotAllowedException(p0: getFirstSampleTimeUs, p1: String) = log(p0, p1, DebugEvent.Severity.ERROR, null)

    override fun SuppressLint(): DebugEventTimestampTracker = tracker

    override fun SuppressLint(p0: getFirstSampleTimeUs, p1: String): BatchBuffer {
        val start = timestamp()
        log(p0, p1, p0.severity, null)
        return object : BatchBuffer {
            override fun send(message: String?, level: DebugEvent.Severity, attributes: outputModeIsOffload) =
                log(p0, message, level, attributes)

            override fun flush(attributes: outputModeIsOffload) {
                val end = timestamp()
                if (start != null && end != null) attributes.SuppressLint["duration"] = end - start
                log(p0, null, p0.severity, attributes)
            }
        }
    }
}
