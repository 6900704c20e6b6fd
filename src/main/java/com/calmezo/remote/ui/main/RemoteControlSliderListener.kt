/*
 * Turns a clicked action-slider element index into an action: indices 3 and 4, and index 5 while
 * its gamma curve is locked, stop here, and every other index goes on to the QAM view model's
 * slider handler.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import com.calmezo.viewmodel.HudViewModel
import kotlin.jvm.internal.Lambda

// Elements 3 and 4 open the video settings panel; a locked gamma curve shows a HUD message instead of the action.
internal class RemoteControlSliderListener(private val model: RemoteControlFragmentViewModel, private val fragment: RemoteControlFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(element: Int) {
        when (element) {
            3, 4 -> {
                model.onSettingPanelButtonClicked(fragment.remoteActivity.getSupportFragmentManager(), "video-panel")
                // Returning here keeps the panel click from also reaching the QAM view model.
                return
            }
            5 -> {
                val gammaCurveQamLocked = fragment.viewModel.isGammaCurveQamLocked()
                // A non-null value is used as a string resource id for the HUD text; null lets
                // element 5 fall through to the normal slider action.
                if (gammaCurveQamLocked != null) {
                    val hudViewModel: HudViewModel = fragment.hudViewModel
                    hudViewModel.newMessage(fragment.getString(gammaCurveQamLocked.toInt()))
                    return
                }
            }
            else -> if (element < 2) {
                model.leftMultiSliderModel.type
            }
        }
        fragment.qamViewModel.onActionSliderElementClicked(element)
    }
}
