/*
 * Drives a SettingsFragment through a two-step suspendable sequence as a coroutine state machine:
 * it reverts the view model's changes, awaits a suspending call given 100L, then asks the host to
 * check its configuration. The label field records progress between resumes, and invoke builds a
 * fresh instance through create so each run starts at label 0.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SettingsCoroutine(
    private val listener: SettingsFragment,
    completion: checkDeviceLocationSettings<in SettingsCoroutine>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    /**
     * 0 before the first pass, 1 once the suspending call has been issued.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val files = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Failures from the awaited call arrive as getIterator.TargetApi and are rethrown
            // here.
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
        } else {
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            SettingsFragment.getOverlay(listener)?.createSpecializedTypeReference()
            val model: SettingFragmentViewModel? = SettingsFragment.getViewModel(listener)
            if (model == null) {
                clearConnections.ForegroundServiceStartNotAllowedException("")
            }
            model!!.revertChanges()
            // Set before the suspending call so that a resume skips the revert; if the call
            // returns COROUTINE_SUSPENDED, that marker is passed up and this method runs again
            // later.
            label = 1
            if (getHudMessage.value(100L, this) == files) {
                return files
            }
        }
        SettingsFragment.getHost(listener).checkConfiguration()
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
        SettingsCoroutine(listener, completion as checkDeviceLocationSettings<in SettingsCoroutine>?) as checkDeviceLocationSettings<Unit>

    override fun invoke(p1: CoroutineScope, p2: checkDeviceLocationSettings<in Unit>): Any? =
        (create(p1, p2) as SettingsCoroutine).invokeSuspend(Unit)
}
