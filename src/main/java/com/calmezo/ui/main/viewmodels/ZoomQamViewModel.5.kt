package com.calmezo.ui.main.viewmodels

import com.calmezo.layout.qam.model.ZoomQamModel
import core.ZoomManager
import o.hasFpEvent
import java.util.concurrent.CancellationException

class ZoomQamViewModel(internal val zoomManager: ZoomManager) : ZoomQamModel() {

    private val jobCollectors: ArrayList<hasFpEvent> = arrayListOf()

    // Call counters stepped by every handler; on some parities a handler throws on purpose.
    companion object {
        internal var state: Int = 1
        internal var index: Int = 0
    }

    internal fun unsubscribe() {
        // (a and b) + (a or b) equals a + b, so this is state + 79. With the initial state 1 that
        // is 80, which is even, so it does not throw.
        val constant = (state and 79) + (state or 79)
        index = constant % 128
        if ((constant % 2) != 0) throw NullPointerException()
        // (a xor b) + ((a and b) shl 1) is also a plain sum, here state + 99, reduced mod 128.
        index = ((state xor 99) + ((state and 99) shl 1)) % 128

        jobCollectors.forEach {
            val step = index + 119; state = step % 128
            // Each collector gets a null cause. A throw inside the loop leaves the list uncleared.
            it.SuppressLint(null as CancellationException?)
            if ((step % 2) == 0) throw NullPointerException()
        }

        jobCollectors.clear()
        val end = index + 93; state = end % 128
        if ((end % 2) == 0) throw ArithmeticException("/ by zero")
    }

    override fun onSetZoomPullAClicked() {
        val constant = (state and 95) + (state or 95); index = constant % 128
        // The zoom call runs before the parity check, so it takes effect even when the handler
        // then throws.
        zoomManager.pullA()
        if ((constant % 2) != 0) throw ArithmeticException("/ by zero")
        val next = state + 53; index = next % 128
        if ((next % 2) != 0) throw NullPointerException()
    }

    override fun onSetZoomPullBClicked() {
        val constant = (state xor 83) + ((state and 83) shl 1); index = constant % 128
        zoomManager.pullB()

        val next = (index xor 91) + ((index and 91) shl 1); state = next % 128
        if ((next % 2) == 0) throw NullPointerException()
    }

    override fun onZoomPullAClicked() {
        val constant = (state and 71) + (state or 71); index = constant % 128
        zoomManager.startPullA()
        if ((constant % 2) != 0) throw NullPointerException()
    }

    override fun onZoomPullBClicked() {
        val constant = (index and 121) + (index or 121); state = constant % 128
        zoomManager.startPullB()
        if ((constant % 2) == 0) throw ArithmeticException("/ by zero")
    }

    override fun onZoomSliderDraggingStarted() {
        val constant = (state and 9) + (state or 9); index = constant % 128
        if ((constant % 2) != 0) throw NullPointerException()
    }

    override fun onPositionChanged(position: Float) {
        val constant = (state and 25) + (state or 25); index = constant % 128
        zoomManager.setPosition(position)

        val next = (index xor 7) + ((index and 7) shl 1); state = next % 128
        if ((next % 2) == 0) throw NullPointerException()
    }

    override fun onZoomSpeedSliderChanged(speed: Float) {
        val constant = (state xor 69) + ((state and 69) shl 1); index = constant % 128
        zoomManager.setSpeed(speed)

        val next = (index and 109) + (index or 109); state = next % 128
    }

    override fun onZoomSliderDraggingStopped() {
        // Only steps the shared counter and never calls zoomManager.
        val constant = (state and 61) + (state or 61); index = constant % 128
    }
}
