/*
 * Runs a coroutine body bound to one CmcdLog.CmcdRequest. invoke casts its two arguments to a
 * CoroutineScope and a completion, and create makes a new instance with the same request. That
 * instance's invokeSuspend is then called at once with Unit. invokeSuspend rethrows any failure
 * carried in its result. Otherwise it calls ForegroundServiceStartNotAllowedException() on the
 * request, then containsTypeVariable() on what that returns, and ends with Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CmcdRequestCoroutine(private val request: CmcdLog.CmcdRequest, resultDataType: checkDeviceLocationSettings<in CmcdRequestCoroutine>) :
    getDisplayCutoutList(2, resultDataType), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var label: Int = 0


    override fun invokeSuspend(result: Any?): Any {
        val coroutine_suspended = COROUTINE_SUSPENDED
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        request.ForegroundServiceStartNotAllowedException().containsTypeVariable()
        return Unit
    }

    /**
     * The value argument is ignored, so each invocation gets a fresh instance that shares only the
     * request.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return CmcdRequestCoroutine(request, completion as checkDeviceLocationSettings<CmcdRequestCoroutine>)
    }

    private fun execute(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, completion) as CmcdRequestCoroutine).invokeSuspend(Unit)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {

        // Arguments of any other type fail here with ClassCastException before any work runs.
        return execute(value as CoroutineScope, completion as checkDeviceLocationSettings<in Unit>)
    }
}
