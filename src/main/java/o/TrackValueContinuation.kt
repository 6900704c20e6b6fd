@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

internal class TrackValueContinuation(
    private val tracks: buildTracks,
    prediction: checkDeviceLocationSettings<in TrackValueContinuation>?
) : getDisplayCutoutList(2, prediction), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var value: Float = 0f

    override fun invokeSuspend(value: Any?): Any? {
        // A failed result carries the exception that has to be rethrown
        if (value is getIterator.TargetApi) {
            throw value.ServiceStartNotAllowedException
        }
        val localValue = this.value
        val target = buildTracks.ForegroundServiceStartNotAllowedException(tracks)
        target.ServiceStartNotAllowedException(localValue)
        return Unit
    }

    private fun invokeWithValue(
        localValue: Float,
        prediction: checkDeviceLocationSettings<in Unit>
    ): Any? {
        // Each call builds a fresh instance holding the argument, so repeated invocations never
        // share one value field.
        val continuation = create(localValue, prediction) as TrackValueContinuation
        return continuation.invokeSuspend(Unit)
    }

    override fun create(value: Any?, prediction: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        val continuation = TrackValueContinuation(tracks, prediction as checkDeviceLocationSettings<in TrackValueContinuation>?)
        // Any Number is narrowed to Float, so a Double such as 0.1 loses precision; a non-number
        // throws ClassCastException.
        continuation.value = (value as Number).toFloat()
        return continuation as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeWithValue((p1 as Number).toFloat(), p2 as checkDeviceLocationSettings<in Unit>)
    }
}
