/*
 * Forwards activation, manual mode, reset and moves of the deferred reticle to ReticlesFeature,
 * while updatePosition instead stores the point as a fraction of the view size in the inherited
 * state. Each call shifts counters kept in a companion object, and three methods throw when a
 * counter sum has the wrong parity, so a call's outcome depends on earlier calls.
 */
package core

import com.calmezo.features.ReticlesFeature

class DeferredReticleHandler internal constructor(position: ValuePair<Float, Float>) : ReticleHandler(position) {
    override fun activate() {
        val first = stepCount + 17
        stepMark = first % 128
        ReticlesFeature.setDeferredReticleActive(true)
        val second = stepMark + 29
        stepCount = second % 128
    }

    override fun switchToManual() {
        val first = stepMark + 69
        stepCount = first % 128
        ReticlesFeature.setDeferredReticleMode(ReticlesFeature.Mode.MANUAL)
        val second = stepMark + 121
        stepCount = second % 128
        // Throws only when stepMark + 121 is even; from the starting stepMark of 0 the sum is 121,
        // so the call returns.
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun reset() {
        val first = stepMark + 35
        stepCount = first % 128
        ReticlesFeature.resetDeferredReticle()
        val second = stepCount + 11
        stepMark = second % 128
    }

    override fun updatePosition(x: Float, y: Float, width: Float, height: Float) {
        val first = stepCount + 97
        stepMark = first % 128
        val holder = state
        val current = state.value
        // Checked before any state change; from stepCount 1, first is 98, so the call continues.
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        // Position relative to the view size
        val scale = ValuePair(x / width, y / height)
        val second = stepMark + 1
        stepCount = second % 128
        // The scale comes from Float division, so a zero width or height gives Infinity or NaN
        // rather than an exception.
        holder.value = ReticleState.copyWith(current, false, false, false, false, scale, false, 47)
        val third = stepCount + 73
        stepMark = third % 128
        // Runs after the state is written, so a throw keeps the new scale; continuing the trace,
        // stepCount 99 gives 172, even.
        if (third % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun applyPosition(x: Float, y: Float, width: Float, height: Float) {
        val first = stepCount + 119
        stepMark = first % 128
        ReticlesFeature.moveDeferredReticle(x, y, width, height)
        val second = stepCount + 113
        stepMark = second % 128
        // The move has already been sent; from stepCount 1, second is 114, so no exception.
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Shared by every instance of this class, so calls on one handler change the parity the others
     * see.
     */
    private companion object {
        // Counters driving the parity checks in every method
        var stepCount = 1
        var stepMark = 0
    }
}
