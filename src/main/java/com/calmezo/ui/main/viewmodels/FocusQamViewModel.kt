/*
 * Mirrors the focus state held by FocusManager into this model's observable values and sends
 * slider and button events back to it. An init-time collector on AppState launches four reader
 * jobs when the app becomes active and cancels them when it goes inactive. Position is inverted in
 * both directions, so the slider's ends are flipped relative to FocusManager. Moving the position
 * or starting a pull first puts reticles into manual mode.
 */
package com.calmezo.ui.main.viewmodels

import android.util.Range
import androidx.lifecycle.viewModelScope
import com.calmezo.features.ReticlesFeature
import com.calmezo.layout.qam.model.FocusQamModel
import common.AppState
import common.FocusDragTracker
import common.FocusManager
import common.RangeMath
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.sqrt

class FocusQamViewModel @Inject constructor() : FocusQamModel() {

    /**
     * Speed bounds, used to clamp incoming speeds and to normalize slider values.
     */
    private val speedScale: Range<Float> = Range(0.05F, 0.75F)

    /**
     * Running reader jobs; an empty list means not subscribed, which subscribe checks.
     */
    private val jobCollectors: ArrayList<Job> = arrayListOf()

    init {
        // The focus collectors are started and stopped with the app state
        getScope().launch {
            AppState.activeFlow().collectLatest { active ->
                if (active) subscribe() else unsubscribe()
            }
        }
    }

    private suspend fun readSpeed() {
        // Speeds outside the bounds are clamped for display, e.g. 0.9 shows as 0.75.
        FocusManager.INSTANCE.speedFlow().collectLatest { speed ->
            focusSpeed.value = speedScale.clamp(speed)
        }
    }

    private suspend fun readPosition() {
        // Inverted for display: a FocusManager position of 0.2 shows as 0.8.
        FocusManager.INSTANCE.positionFlow().collectLatest { position ->
            focusPosition.value = 1.0F - position
        }
    }

    private suspend fun readPull() {
        FocusManager.INSTANCE.pullStateFlow().collectLatest { state ->
            btnFocusPullState.value = state
        }
    }

    private suspend fun readFocus() {
        // This reads the mode once, so its job ends at once; switches made here update it directly.
        manualFocus.value = ReticlesFeature.isManual()
    }

    override fun onFocusSliderDraggingStarted() {
        FocusDragTracker.startDragging()
    }

    override fun onFocusSliderDraggingStopped() {
        FocusDragTracker.stopDragging()
    }

    override fun onFocusSpeedSliderChanged(speed: Float) {
        val percent = RangeMath.normalize(RangeMath.getInstance(), speedScale, speed) // value (0 - 1)
        // Maps the normalized slider value onto a curve that stays low at first and rises steeply
        // near the top, e.g. percent 0.75 gives 1 - sqrt(0.25) = 0.5, while 0 and 1 map to
        // themselves.
        val direct = (1.0F - sqrt((1.0F - percent).toDouble()).toFloat()) // value (0 - 1), inverted, square root, inverted

        FocusManager.INSTANCE.setSpeed(direct)
    }

    override fun onPositionChanged(position: Float) {
        // Manual mode is set before the new position is sent.
        switchToManual()

        val lin = 1.0F - position // value (0 - 1), linear, inverted
        FocusManager.INSTANCE.setPosition(lin)
    }

    override fun onSetFocusPullAClicked() {
        val focus = FocusManager.INSTANCE
        // Stores the current position as pull point A.
        focus.setPullPointA(focus.currentPosition)
    }

    override fun onSetFocusPullBClicked() {
        val focus = FocusManager.INSTANCE
        focus.setPullPointB(focus.currentPosition)
    }

    override fun onFocusPullAClicked() {
        switchToManual()
        FocusManager.INSTANCE.pullToA()
    }

    override fun onFocusPullBClicked() {
        switchToManual()
        FocusManager.INSTANCE.pullToB()
    }

    /** Switches reticles to manual if they are not, and shows the new mode. */
    private fun switchToManual() {
        if (!ReticlesFeature.isManual()) {
            ReticlesFeature.setMode(ReticlesFeature.Mode.MANUAL)
            // Reads the mode back rather than assuming the switch took effect.
            manualFocus.value = ReticlesFeature.isManual()
        }
    }

    private fun getScope(): CoroutineScope {
        return viewModelScope
    }

    private fun subscribe() {
        // Prevents a second set of collectors if active is reported true twice.
        if (jobCollectors.isEmpty()) {
            jobCollectors.add(getScope().launch {
                readSpeed()
            })

            jobCollectors.add(getScope().launch {
                readPosition()
            })

            jobCollectors.add(getScope().launch {
                readPull()
            })

            jobCollectors.add(getScope().launch {
                readFocus()
            })
        }
    }

    private fun unsubscribe() {
        for (job in jobCollectors) {
            job.cancel()
        }

        // Clearing lets the next subscribe launch fresh jobs.
        jobCollectors.clear()
    }
}
