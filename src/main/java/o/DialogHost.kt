/*
 * Renders the dialog that a DialogController currently holds, choosing a text-input dialog or a
 * message dialog by the subtype of its dialogType and wiring the button callbacks back to that
 * controller. Each branch resolves its title, message and button strings through
 * setSamplerTexId.ServiceStartNotAllowedException with the same startedComposer, then hands them
 * to Dialogs. Most callbacks call closeDialog, while the rename path first reports a renamed copy
 * of the LUT and the more-info path calls onMoreInfoClicked. At the end a callback is registered
 * that calls showDialog again with the same controller and adjusted change flags.
 */
package o

object DialogHost {

    @JvmStatic
    fun showDialog(
        dialog: DialogController,
        composer: getColor,
        changed: Int
    ) {
        // Every later string lookup, Dialogs call and the final callback registration use this
        // returned value rather than the incoming composer.
        val startedComposer = composer.ServiceStartNotAllowedException(1510414602)

        val dialogType = dialog.dialogType

        // When dialogType is null nothing is rendered, but the callback registration at the end
        // still runs.
        if (dialogType != null) {
            if (dialogType is DialogController.DialogType.RenameLut) {
                // Each branch, including the final else, opens with SuppressLint under its own key
                // and ends with createSpecializedTypeReference, so the pairing is the same on
                // every non-null path.
                startedComposer.SuppressLint(1004513422)
                val title = setSamplerTexId.ServiceStartNotAllowedException(dialogType.titleRes, startedComposer)
                val message = setSamplerTexId.ServiceStartNotAllowedException(dialogType.messageRes, startedComposer)
                val confirmRes = dialogType.confirmButtonRes
                val confirmText = setSamplerTexId.ServiceStartNotAllowedException(confirmRes, startedComposer)
                // The !! throws NullPointerException if a RenameLut has no secondary button
                // resource, and the same holds for WithMoreInfo below.
                val secondaryRes = dialogType.secondaryButtonRes!!
                val secondaryText = setSamplerTexId.ServiceStartNotAllowedException(secondaryRes, startedComposer)
                // The current LUT name becomes the initial text of the input field.
                val currentName = dialogType.lut.name
                Dialogs.textInputDialog(
                    title,
                    message,
                    currentName,
                    confirmText,
                    secondaryText,
                    null,
                    0,
                    object : connectToServices(0), Function0<Unit> {
                        override fun invoke(): Unit {
                            dialog.closeDialog()
                            return Unit
                        }
                    },
                    object : connectToServices(1), Function1<String, Unit> {
                        override fun invoke(newName: String): Unit {
                            // An empty name leaves the LUT unchanged
                            if (newName.length > 0) {
                                // onLutRenamed receives the result of lut.copy built with the
                                // typed text.
                                dialog.onLutRenamed(dialogType.lut.copy(newName))
                            }
                            // closeDialog runs whether or not the typed name was empty.
                            dialog.closeDialog()
                            return Unit
                        }
                    },
                    object : connectToServices(0), Function0<Unit> {
                        override fun invoke(): Unit {
                            dialog.closeDialog()
                            return Unit
                        }
                    },
                    startedComposer,
                    0,
                    96
                )
                startedComposer.createSpecializedTypeReference()
            } else if (dialogType is DialogController.DialogType.WithMoreInfo) {
                startedComposer.SuppressLint(1004514327)
                val title = setSamplerTexId.ServiceStartNotAllowedException(dialogType.titleRes, startedComposer)
                val message = setSamplerTexId.ServiceStartNotAllowedException(dialogType.messageRes, startedComposer)
                val confirmRes = dialogType.confirmButtonRes
                val confirmText = setSamplerTexId.ServiceStartNotAllowedException(confirmRes, startedComposer)
                val secondaryRes = dialogType.secondaryButtonRes!!
                val secondaryText = setSamplerTexId.ServiceStartNotAllowedException(secondaryRes, startedComposer)
                Dialogs.messageDialog(
                    title,
                    message,
                    confirmText,
                    null,
                    secondaryText,
                    false,
                    object : connectToServices(0), Function0<Unit> {
                        override fun invoke(): Unit {
                            dialog.closeDialog()
                            return Unit
                        }
                    },
                    object : connectToServices(0), Function0<Unit> {
                        override fun invoke(): Unit {
                            dialog.closeDialog()
                            return Unit
                        }
                    },
                    null,
                    object : connectToServices(0), Function0<Unit> {
                        override fun invoke(): Unit {
                            // Unlike the other callbacks, this one leaves the dialog open and only
                            // calls onMoreInfoClicked.
                            dialog.onMoreInfoClicked()
                            return Unit
                        }
                    },
                    startedComposer,
                    0,
                    296
                )
                startedComposer.createSpecializedTypeReference()
            } else if (dialogType is DialogController.DialogType.Alert ||
                dialogType is DialogController.DialogType.Notice
            ) {
                startedComposer.SuppressLint(1004515074)
                val title = setSamplerTexId.ServiceStartNotAllowedException(dialogType.titleRes, startedComposer)
                val message = setSamplerTexId.ServiceStartNotAllowedException(dialogType.messageRes, startedComposer)
                val confirmText =
                    setSamplerTexId.ServiceStartNotAllowedException(dialogType.confirmButtonRes, startedComposer)
                // Alert and Notice share one layout. Only the confirm text is passed, the
                // secondary text slot is null and no more-info callback is given.
                Dialogs.messageDialog(
                    title,
                    message,
                    confirmText,
                    null,
                    null,
                    false,
                    object : connectToServices(0), Function0<Unit> {
                        override fun invoke(): Unit {
                            dialog.closeDialog()
                            return Unit
                        }
                    },
                    object : connectToServices(0), Function0<Unit> {
                        override fun invoke(): Unit {
                            dialog.closeDialog()
                            return Unit
                        }
                    },
                    null,
                    null,
                    startedComposer,
                    0,
                    824
                )
                startedComposer.createSpecializedTypeReference()
            } else {
                // Any other dialog type draws nothing but still keeps the open and close pairing.
                startedComposer.SuppressLint(1004515544)
                startedComposer.createSpecializedTypeReference()
            }
        }

        // If getArrayClass returns null, no re-run callback is registered.
        startedComposer.getArrayClass()?.ForegroundServiceStartNotAllowedException(object : connectToServices(2),
            onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(
                composer: getColor,
                changedFlags: Int
            ): Unit {
                // Restart with the same arguments and the change flags carried over for recomposition
                val flags = changed or 1
                // Bits 1 and 2 of each three-bit group (positions 1+3k and 2+3k) are split out,
                // and every other bit passes through, including bit 0, which is forced on above. A
                // group with only its high bit set moves that bit down to the low bit: changed =
                // 0b100 gives flags 0b101, highBits 0b100 and updated 0b011. A lone low bit stays
                // (0b010 gives 0b011), both bits together stay (0b110 gives 0b111), and changed =
                // 0 gives 1.
                val lowBits = flags and 0x12492492
                val highBits = flags and 0x24924924
                val otherBits = flags and 0xc9249249.toInt()
                val updated = otherBits or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
                // Re-enters with the captured dialog, the composer handed to this callback and the
                // adjusted flags.
                showDialog(dialog, composer, updated)
                return Unit
            }
        })
    }
}
