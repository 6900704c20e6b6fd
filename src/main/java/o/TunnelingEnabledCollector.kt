/*
 * Runs as a coroutine body that either consumes a pending skip flag or switches the controller
 * between alternate and default modes. When it switches, it notifies the listener before and after
 * the switch and then refreshes the controller. `create` builds a fresh instance for a new
 * continuation from the same captured values, and `invoke` creates one and runs it at once.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class TunnelingEnabledCollector(
    private val skipNext: ColorTransforms.ForegroundServiceStartNotAllowedException,
    private val useAlternateMode: Boolean,
    private val controller: ModeController,
    continuation: checkDeviceLocationSettings<in TunnelingEnabledCollector>
) : getDisplayCutoutList(2, continuation as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        // A result of this type carries a failure, which is rethrown before any state changes.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // A pending skip swallows exactly one alternate-mode update
        if (skipNext.ForegroundServiceStartNotAllowedException && useAlternateMode) {
            // Clearing the flag limits the skip to one update; in default mode the flag is left
            // untouched.
            skipNext.ForegroundServiceStartNotAllowedException = false
            return Unit
        }
        // This listener call happens even when silent; only the later `onModeChanged` is gated.
        ModeController.getModeListener(controller).onModeChanging()
        val modeController = controller
        // The controller must also be a `ScreenMode.Host`, or the cast throws
        // `ClassCastException`.
        val mode: ScreenMode = if (useAlternateMode) AlternateMode(controller as ScreenMode.Host) else DefaultMode(controller as ScreenMode.Host)
        ModeController.setMode(modeController, mode)
        if (!ModeController.isSilent(controller)) {
            ModeController.getModeListener(controller).onModeChanged()
        }
        // The refresh runs whether or not the controller is silent.
        controller.refresh()
        return Unit
    }

    public override fun create(value: Any?, continuation: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // The same `skipNext` object is passed on, so every copy reads and clears one shared flag.
        return TunnelingEnabledCollector(skipNext, useAlternateMode, controller, continuation as checkDeviceLocationSettings<in TunnelingEnabledCollector>) as checkDeviceLocationSettings<Unit>
    }

    public override fun invoke(coroutineScope: CoroutineScope, continuation: checkDeviceLocationSettings<in Unit>): Any? {
        // Passing `Unit` as the result means the failure branch in `invokeSuspend` never triggers
        // on this path.
        return (create(coroutineScope, continuation) as TunnelingEnabledCollector).invokeSuspend(Unit)
    }
}
