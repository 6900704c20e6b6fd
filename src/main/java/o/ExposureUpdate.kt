/*
 * Pushes the controller's current value into ExposureFeature's exposure data, calling value when
 * enabled is true and ForegroundServiceStartNotAllowedException when it is false. create makes a
 * fresh instance with the same flag and controller for a new completion, and invoke casts its two
 * arguments and runs that instance's body at once.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.features.ExposureFeature
import kotlinx.coroutines.CoroutineScope

internal class ExposureUpdate(private val enabled: Boolean, private val exposureController: ExposureController, completion: checkDeviceLocationSettings<in ExposureUpdate>?) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    override fun invokeSuspend(p: Any): Any? {
        // A getIterator.TargetApi argument carries a failure, so its wrapped exception is rethrown
        // and no exposure data is touched.
        if (p is getIterator.TargetApi) {
            throw p.ServiceStartNotAllowedException
        } else {
            if (enabled) {
                ExposureFeature.getExposureData().value(ExposureController.value(exposureController))
            } else {
                ExposureFeature.getExposureData().ForegroundServiceStartNotAllowedException(ExposureController.value(exposureController))
            }
            return Unit
        }
    }

    override fun create(o1: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return ExposureUpdate(enabled, exposureController, settings as checkDeviceLocationSettings<in ExposureUpdate>) as checkDeviceLocationSettings<Unit>
    }

    private fun execute(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Runs the body at once with Unit, so the whole update finishes before this
        // returns.
        return (create(scope, completion) as ExposureUpdate).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a checkDeviceLocationSettings, or the casts throw
        // ClassCastException.
        return execute(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }
}
