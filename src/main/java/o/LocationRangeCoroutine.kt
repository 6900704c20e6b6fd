@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import android.util.Range

/**
 * Suspend lambda that eases the current fraction into a range and publishes the result.
 *
 * @param adjustUs the owning instance
 * @param completion the continuation
 */
internal class LocationRangeCoroutine(
    private var adjustUs: o.adjust,
    completion: checkDeviceLocationSettings<Any?>,
) : getDisplayCutoutList(2, completion),
    onRecordingToFileDescriptorStopped<Number, checkDeviceLocationSettings<Unit>, Any?> {
    private var fraction: Float = 0f

    override fun invokeSuspend(result: Any?): Any {
        // A failure result is rethrown before any range state is touched.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }

        // The fraction is the number passed to invoke.
        val f = fraction
        val rangeState = adjust.getRangeState(adjustUs)
        val range = adjust.getRange(adjustUs)
        val range1: Range<Float> = RangeUtils.defaultRange()
        // Eases the fraction quadratically before interpolating between the two ranges
        val avalue = RangeUtils.interpolate(range, range1, 1.0f - f * f)
        rangeState.setValue(avalue)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val create = LocationRangeCoroutine(
            adjustUs,
            completion as checkDeviceLocationSettings<Any?>,
        )
        create.fraction = (value as Number).toFloat()
        return create as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Number, p2: checkDeviceLocationSettings<Unit>): Any = invokeWithFraction(p1.toFloat(), p2)
    private fun invokeWithFraction(f: Float, completion: checkDeviceLocationSettings<Unit>): Any {
        val o: LocationRangeCoroutine = create(f, completion) as LocationRangeCoroutine
        // Runs a fresh instance directly with Unit, so the failure branch is not taken
        // on this path.
        return o.invokeSuspend(Unit)
    }
}
