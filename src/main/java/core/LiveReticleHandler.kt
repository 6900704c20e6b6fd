/*
 * Forwards activation, manual mode and reset of the live reticle to ReticlesFeature.
 * updatePosition both moves the reticle and stores the point as a fraction of the view size in the
 * inherited state, while applyPosition only updates a counter. Two counters, kept in a companion
 * object, are advanced on each call and decide by parity whether a call throws or which last value
 * updatePosition passes to copyWith.
 */
package core

import com.calmezo.features.ReticlesFeature

class LiveReticleHandler internal constructor(position: ValuePair<Float, Float>) : ReticleHandler(position) {
    override fun activate() {
        val first = stepMark + 47
        stepCount = first % 128
        ReticlesFeature.setLiveReticleActive(true)
        val second = stepMark + 89
        stepCount = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun switchToManual() {
        val sum = stepMark + 121
        stepCount = sum % 128
        ReticlesFeature.setLiveReticleMode(ReticlesFeature.Mode.MANUAL)
        if (sum % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun reset() {
        val first = stepMark + 49
        stepCount = first % 128
        ReticlesFeature.resetLiveReticle()
        // The reset has already been requested when either check runs; from stepMark 0 the sums
        // are 49 and 65, both odd, so no exception.
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = stepMark + 65
        stepCount = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun updatePosition(x: Float, y: Float, width: Float, height: Float) {
        val first = stepCount + 67
        stepMark = first % 128
        ReticlesFeature.moveLiveReticle(x, y, width, height)
        val holder = state
        // moveLiveReticle has already run, so a throw skips only the state update; from stepCount
        // 1, first is 68, even.
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val current = state.value
        // Position relative to the view size
        val scale = ValuePair(x / width, y / height)
        val second = stepCount + 31
        stepMark = second % 128
        // stepCount is not changed in this method, so its parity picks the last copyWith argument:
        // from 1, second is 32, so 47 is passed.
        if (second % 2 != 0) {
            holder.value = ReticleState.copyWith(current, false, false, false, false, scale, false, 114)
        } else {
            holder.value = ReticleState.copyWith(current, false, false, false, false, scale, false, 47)
        }
    }

    override fun applyPosition(x: Float, y: Float, width: Float, height: Float) {
        val sum = stepCount + 119
        stepMark = sum % 128
        // Sends no move to the feature; from stepCount 1 the sum is 120, even, so it returns.
        if (sum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private companion object {
        // Counters driving the parity checks in every method
        var stepCount = 1
        var stepMark = 0
    }
}
