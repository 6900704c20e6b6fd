/*
 * Exposes a receiver's selected preset name as a zero-argument function, with invoke delegating to
 * the typed method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel

// Bound reference to PresetsViewModel.selectedPresetProvider on the given receiver.
internal class SelectedPresetProvider(
    receiver: Any?
) : BoundFunctionReference(0, receiver, PresetsViewModel::class.java, "selectedPresetProvider", "selectedPresetProvider()Ljava/lang/String;", 0), NoArgFunction<Any?> {

    @JvmName("selectedPreset")
    fun selectedPreset(): String {
        // The receiver is cast on every call, so a wrong receiver type fails only when invoked.
        return (receiver as PresetsViewModel).selectedPresetProvider()
    }

    override fun invoke(): Any? {
        return selectedPreset()
    }
}
