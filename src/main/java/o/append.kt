/*
 * Declares operations keyed by a getFirstSampleTimeUs and a String. Its factory builds a
 * canAppendSampleBuffer from a tracker and a released callback, with time from TimestampProvider
 * and logging through LogMessageAction.
 */
package o

interface append {

    fun TargetApi(p0: getFirstSampleTimeUs, p1: String)

    fun SuppressLint(): DebugEventTimestampTracker

    fun ForegroundServiceStartNotAllowedException(p0: getFirstSampleTimeUs, p1: String)

    fun value(p0: getFirstSampleTimeUs, p1: String)

    fun SuppressLint(p0: getFirstSampleTimeUs, p1: String): BatchBuffer

    companion object value {
        fun value(released: Function1<in getFirstSampleTimeUs, Unit>, tracker: DebugEventTimestampTracker): append {
            return canAppendSampleBuffer(tracker, released, TimestampProvider, LogMessageAction)
        }
    }
}
