/*
 * Runs as a coroutine body that collects the host view model's request flow, passing each emitted
 * request to the host through a DevicePanelRequestCollector. invoke makes a fresh instance bound
 * to the same host via create and starts it with invokeSuspend(Unit). invokeSuspend is a two-state
 * machine driven by label. A result of type getIterator.TargetApi in either state has its stored
 * throwable rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that collects the device panel view model's request flow and
 * hands every request to the host.
 */
internal class DevicePanelFlowCollector(
    private val host: DevicePanelHost,
    continuation: checkDeviceLocationSettings<in DevicePanelFlowCollector>
) : getDisplayCutoutList(2, continuation as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    /**
     * Resumption state shared across invokeSuspend calls; it is set to 1 before collection starts,
     * so a later resume skips re-subscribing.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // label 0: start collecting; label 1: resumed after the collection suspended
        when (label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                val requestFlow = host.viewModel.requestFlow
                val collector = DevicePanelRequestCollector<DevicePanelViewModel.Request>(host)
                label = 1
                // When collection suspends, the marker is returned to the caller, and resumption
                // re-enters invokeSuspend with label already 1.
                if (requestFlow.TargetApi(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The collection never completes normally
        throw KotlinNothingValueException()
    }

    private fun createAndRun(scope: CoroutineScope, continuation: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, continuation) as DevicePanelFlowCollector).invokeSuspend(Unit)
    }

    /**
     * Each call builds a new instance, so its label starts at 0 while it keeps this instance's
     * host.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return DevicePanelFlowCollector(
            host,
            completion as checkDeviceLocationSettings<in DevicePanelFlowCollector>
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: checkDeviceLocationSettings<in Unit>): Any? {
        return createAndRun(scope, continuation)
    }
}
