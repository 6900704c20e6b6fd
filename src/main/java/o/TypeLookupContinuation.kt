/*
 * Runs a suspending block that looks up the host's view model and passes its launch request flow a
 * ViewModelEventHandler bound to the same host. The integer label records where to resume: 0 on
 * first entry and 1 after the flow call suspends. create builds a fresh instance for each call,
 * and invoke starts that instance with Unit as its first result.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.KotlinNothingValueException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class TypeLookupContinuation(
    private val host: FrameIoViewModelHost,
    completion: checkDeviceLocationSettings<in TypeLookupContinuation>?,
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // A result of type getIterator.TargetApi carries a failure, so its
                // ServiceStartNotAllowedException is rethrown instead of the block continuing.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }

                val viewModel = FrameIoViewModelHost.getType(host)
                if (viewModel == null) {
                    // The view model has not been initialised yet
                    clearConnections.ForegroundServiceStartNotAllowedException("")
                }
                val launchRequestFlow = viewModel!!.launchRequestFlow

                // label is set before the call, so a later resume enters branch 1 rather than
                // repeating the lookup.
                label = 1
                if (launchRequestFlow.TargetApi(ViewModelEventHandler(host), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting the launch request flow never completes normally
        throw KotlinNothingValueException()
    }

    /**
     * Each new instance starts with label 0, so no resume state is shared between invocations.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return TypeLookupContinuation(host, completion as checkDeviceLocationSettings<in TypeLookupContinuation>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }

    private fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Passing Unit as the result means branch 0 sees no failure on first entry.
        return (create(scope, completion) as TypeLookupContinuation).invokeSuspend(Unit)
    }
}
