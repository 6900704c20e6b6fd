/*
 * Runs as a two-argument suspend lambda that passes one float to
 * ValueOwner.valueTarget(tracks).value. create copies the float into a fresh instance tied to the
 * given completion, and invoke builds that instance and runs its body at once.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

// Suspend lambda that hands the captured float to the owner's target.
internal class ServiceStartContinuation(
    private val tracks: ValueOwner,
    completion: checkDeviceLocationSettings<in ServiceStartContinuation?>?,
) : getDisplayCutoutList(
    2,
    completion
), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * Only create sets this, so an instance built directly still holds 0.0f.
     */
    private var newValue = 0.0f

    override fun invokeSuspend(result: Any?): Any? {
        // A getIterator.TargetApi result carries a failure, so its ServiceStartNotAllowedException
        // is rethrown and no value is delivered.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        } else {
            val f = newValue
            ValueOwner.valueTarget(tracks).value(f)
            return Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val continuation = ServiceStartContinuation(
            tracks,
            completion as checkDeviceLocationSettings<in ServiceStartContinuation?>,
        )
        // Any Number is accepted, so an Int 3 arrives as 3.0f, and anything else throws
        // ClassCastException.
        continuation.newValue = (value as Number).toFloat()
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            (p1 as Number).toFloat(),
            p2 as checkDeviceLocationSettings<*>,
        ) as ServiceStartContinuation).invokeSuspend(Unit)
    }
}
