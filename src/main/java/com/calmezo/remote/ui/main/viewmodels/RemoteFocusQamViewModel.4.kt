package com.calmezo.remote.ui.main.viewmodels

import android.util.Range
import com.calmezo.layout.qam.model.FocusQamModel
import com.calmezo.remote.RemoteData
import core.FocusDragState
import core.FocusModeState
import core.LocalFocusController
import core.RangeMapper
import kotlin.math.sqrt

class RemoteFocusQamViewModel : FocusQamModel() {
    /*
     * Scale of the focus speed slider; assigned at construction.
     */
    internal val speedScale: Range<Float>

    override fun onFocusSliderDraggingStarted() {
        FocusDragState.startDragging()
    }

    override fun onFocusSliderDraggingStopped() {
        FocusDragState.stopDragging()
    }

    override fun onFocusSpeedSliderChanged(speed: Float) {

        // The slider value is mapped from its own scale onto the target range,
        // inverted and then shaped with a square-root curve.
        val mapped: Float = 1f - RangeMapper.map(
            RangeMapper.unitRange(), speedScale, speed
        )
        // Example: mapped 0.25 gives focusSpeed 0.5; mapped 0 gives 1 and mapped 1 gives 0.
        val focusSpeed: Float = 1f - sqrt(mapped)

        LocalFocusController.setSpeed(focusSpeed)

        // With no remote focus control, this call is skipped and only the local speed changes.
        RemoteData.focusControl()?.setSpeed(focusSpeed)
    }

    override fun onPositionChanged(position: Float) {

        /*
         * Moving the focus by hand always switches to manual focus
         */
        if (!FocusModeState.isManual()) {
            FocusModeState.setMode(FocusModeState.Mode.MANUAL)
        }

        // Positions are sent inverted.
        RemoteData.focusControl()?.setPosition(1f - position)

        // Local and remote get the same inverted value, so slider 0.2 becomes 0.8 on both.
        LocalFocusController.setPosition(1f - position)
    }

    override fun onSetFocusPullAClicked() {
        /**
         * Stores the current focus position as the pull-A marker, locally and on the remote.
         */
        val position = LocalFocusController.getPosition()
        LocalFocusController.setPullA(position)

        // The remote receives the locally read position, not its own.
        RemoteData.focusControl()?.setPullA(position)
    }

}
