/*
 * Runs a coroutine body that calls initialize on a SatelliteCameraListModel and then returns Unit.
 * Calling invoke with a scope and completion builds a fresh instance holding the same model
 * through create, then runs its invokeSuspend at once. invokeSuspend rethrows the exception from a
 * getIterator.TargetApi result before it touches the model.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.layout.remote.model.SatelliteCameraListModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that initializes the given satellite camera list model.
internal class InitSatelliteCameraListLambda(
    private val model: SatelliteCameraListModel,
    completion: checkDeviceLocationSettings<in InitSatelliteCameraListLambda>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // No suspension point follows, so a successful run always completes by returning
        // Unit.
        model.initialize()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // The value argument is ignored, so each new instance differs from this one only in its
        // completion.
        return InitSatelliteCameraListLambda(model, completion as checkDeviceLocationSettings<in InitSatelliteCameraListLambda>)
    }

    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return runBody(scope, completion)
    }

    private fun runBody(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Passing Unit as the result means the failure check in invokeSuspend never fires on this
        // path.
        return (create(scope, completion) as InitSatelliteCameraListLambda).invokeSuspend(Unit)
    }
}
