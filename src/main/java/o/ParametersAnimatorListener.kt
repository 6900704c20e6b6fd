package o

import android.animation.ValueAnimator

/**
 * Forwards each frame of the animator it is attached to, together with the sink given at
 * construction, to EventSinkAnimator.
 */
class ParametersAnimatorListener(private val eventSink: EventSink) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val first = stateB + 0x2F
        stateA = first % 128
        EventSinkAnimator.onAnimationUpdate(eventSink, animation)
        val second = stateA + 0x5B
        stateB = second % 128
        // The counters keep an even sum here, so this branch never runs.
        if (second % 2 != 0) {
            9 / 0
        }
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
    }
}
