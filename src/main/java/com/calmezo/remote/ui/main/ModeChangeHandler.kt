/*
 * Posts HUD notices when the exposure mode changes and remembers the last priority mode chosen.
 * The instance is the callback, and invoke hands each mode to handleModeChange. The remembered
 * mode sits in a Ref that the creator also holds, so writes here are visible to it.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.RemoteData
import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import kotlin.jvm.internal.Ref
import o.ExposureMode

/**
 * api.element keeps the last ISO or SHUTTER mode set here and picks the message shown when the
 * mode later turns OFF.
 */
internal class ModeChangeHandler(
    private val model: RemoteControlFragmentViewModel,
    private val api: Ref.ObjectRef<ExposureMode>,
    private val fragment: RemoteControlFragment
) : (ExposureMode?) -> Unit {

    override fun invoke(mode: ExposureMode?) {
        handleModeChange(mode)
    }

    // Shows a HUD notice for the new exposure priority mode and remembers it,
    // but only while connected and with exposure on auto.
    fun handleModeChange(mode: ExposureMode?) {
        // While disconnected nothing is shown, and the remembered mode stays as it was.
        if (!RemoteData.isConnected()) {
            return
        }
        if (mode != null && model.isExposurePriorityModeAvailable() && model.isExposureOnAutoMode()) {
            when (mode) {
                // OFF leaves api.element unchanged, so repeated OFF events repeat the same
                // message.
                ExposureMode.OFF -> when (api.element) {
                    ExposureMode.ISO -> fragment.hudViewModel.newMessage(fragment.getString(2132017883))
                    ExposureMode.SHUTTER -> fragment.hudViewModel.newMessage(fragment.getString(2132018511))
                    else -> {}
                }
                ExposureMode.ISO -> {
                    fragment.hudViewModel.newMessage(fragment.getString(2132017882))
                    api.element = ExposureMode.ISO
                }
                ExposureMode.SHUTTER -> {
                    fragment.hudViewModel.newMessage(fragment.getString(2132018510))
                    api.element = ExposureMode.SHUTTER
                }
                else -> {}
            }
        }
    }
}
