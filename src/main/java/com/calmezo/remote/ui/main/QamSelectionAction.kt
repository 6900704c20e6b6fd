/*
 * Handles a selection at a fixed settings index. It reads the entry's function from AppSettings,
 * closes the quick-access menu unless that function is one of the listed QAM kinds, and then
 * passes the same entry to the view model.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.core.AppSettings
import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import model.CalmezoFunction

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument lambda is expected.
 */
class QamSelectionAction(private val index: Int,
                         private val fragment: RemoteControlFragment,
                         private val model: RemoteControlFragmentViewModel): (() -> Unit) {

    override fun invoke() {
        handleSelection()
    }

    fun handleSelection() {
        // The listed QAM functions leave the menu open, and every other function closes it first.
        when (AppSettings.appSettings[index].calmezoFunction) {
            CalmezoFunction.EXPOSURE_PRIORITY_QAM,
            CalmezoFunction.GAMMA_QAM,
            CalmezoFunction.ISO_QAM,
            CalmezoFunction.LENS_PICKER_QAM,
            CalmezoFunction.LIVE_ANALYTICS_QAM,
            CalmezoFunction.REMOTE_CONTROL_QAM,
            CalmezoFunction.SHUTTER_SPEED_QAM,
            CalmezoFunction.WHITE_BALANCE_QAM,
            CalmezoFunction.LUT_QAM,
            CalmezoFunction.FOCUS_P2P_QAM,
            CalmezoFunction.ZOOM_P2P_QAM -> {
                // do nothing
            }
            else -> fragment.qamViewModel.closeQam()
        }

        // This runs after the close decision in every case. An index outside appSettings makes
        // either lookup throw.
        this@QamSelectionAction.model
                .onFunctionsButtonClicked(AppSettings.appSettings[this@QamSelectionAction.index])
    }
}
