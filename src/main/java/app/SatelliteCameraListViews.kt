/*
 * Builds a text dialog from the model's pending dialog and sends the confirm or dismiss choice
 * back through onDialogResult. A changed mask becomes a dirty mask that can skip the build, and a
 * registered block reruns showDialog with a recomputed mask.
 */
package app

import com.calmezo.layout.remote.model.SatelliteCameraListModel
import o.getColor
import o.setSamplerTexId

public object SatelliteCameraListViews {

    // Shows the model's pending dialog, if there is one, and reports the chosen button back to the model.
    @JvmStatic
    private fun showDialog(model: SatelliteCameraListModel, composer: getColor, changed: Int) {
        val group = composer.ServiceStartNotAllowedException(1225327254)
        var dirty = changed
        // If bits 0xe of changed are clear, the model check adds 4 or 2; changed 0 with a true
        // check gives dirty 4.
        if ((changed and 0xe) == 0) {
            dirty = (if (group.SuppressLint(model)) 4 else 2) or changed
        }
        // For dirty 2, masking with 0xb still gives 2, so the build is skipped if the group check
        // is also true.
        if ((dirty and 0xb) == 2 && group.`Spatializer$OnSpatializerStateChangedListener`()) {
            group.OutcomeReceiver()
        } else {
            val dialog = model.dialog
            if (dialog != null) {
                // A null titleRes throws NullPointerException at the !!.
                val title = setSamplerTexId.ServiceStartNotAllowedException(dialog.titleRes!!.toInt(), group)
                val message = setSamplerTexId.ServiceStartNotAllowedException(dialog.messageRes, group)
                val confirmText = setSamplerTexId.ServiceStartNotAllowedException(dialog.confirmRes, group)
                group.SuppressLint(348303873)
                // The dismiss button text is optional.
                val dismissText = if (dialog.dismissRes != null) {
                    setSamplerTexId.ServiceStartNotAllowedException(dialog.dismissRes, group)
                } else {
                    ""
                }
                group.createSpecializedTypeReference()
                // The two callbacks differ only in the boolean they pass.
                val onConfirm: () -> Unit = { model.onDialogResult(dialog, true, dialog.data) }
                val onDismiss: () -> Unit = { model.onDialogResult(dialog, false, dialog.data) }
                Dialogs.textDialog(title, message, confirmText, null, dismissText, false, null, onConfirm, null,
                        onDismiss, group, 0, 360)
            }
        }
        // The rerun receives the getColor handed to the block, not the current one.
        group.getArrayClass()?.ForegroundServiceStartNotAllowedException { next, _ ->
            // Recomputes the changed flags for the restarted call.
            val flags = changed or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // Changed 4 gives flags 5, lowBits 0, highBits 4, so the result is 1 or 2, which is 3;
            // changed 2 also yields 3.
            val updatedFlags = (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or
                    ((lowBits shl 1) and highBits)
            showDialog(model, next, updatedFlags)
        }
    }
}
