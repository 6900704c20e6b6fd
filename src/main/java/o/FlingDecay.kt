/*
 * Models a fling that decays exponentially at a fixed negative rate per second, giving position,
 * velocity, stop time and rest point from a start value and velocity; nanosecond times are cut to
 * whole milliseconds first.
 */
package o

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max

// Exponential decay: x(t) = x0 - v0 / k + v0 / k * e^(k * t), with k = limit (negative).
class FlingDecay(friction: Float = 1.0f, absVelocityThreshold: Float = 0.1f) : DecayModel {
    private val minThreshold: Float = max(1.0E-7f, abs(absVelocityThreshold))
    /**
     * Always negative, because friction is floored at 0.0001; the default friction 1 gives -4.2.
     */
    private val limit: Float = max(0.0001f, friction) * -4.2f

    override fun getThreshold(): Float {
        return minThreshold
    }

    override fun position(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val rate = limit
        val scaledVelocity = initialVelocity / rate
        return initialValue - scaledVelocity + scaledVelocity * exp(rate * playTimeMillis / 1000.0f)
    }

    override fun velocity(playTimeNanos: Long, initialVelocity: Float): Float {
        return initialVelocity * exp(playTimeNanos / 1000000L / 1000.0f * limit)
    }

    override fun durationNanos(initialVelocity: Float): Long {
        // Default threshold 0.1 and velocity 1000: ln(0.0001) ≈ -9.21, times 1000 / -4.2 ≈ 2192
        // ms, so 2,192,000,000 ns.
        return (ln(minThreshold / abs(initialVelocity)) * 1000.0f / limit).toLong() * 1000000L
    }

    override fun target(initialValue: Float, initialVelocity: Float): Float {
        val absVelocity = abs(initialVelocity)
        val threshold = minThreshold
        if (absVelocity <= threshold) {
            return initialValue
        }
        val log = ln(abs(threshold / initialVelocity).toDouble())
        val rate = limit
        val rateDouble = rate.toDouble()
        val scaledVelocity = initialVelocity / rate
        // The exponent reduces to log, giving x0 - v/k + (v/k)·threshold/|v|; x0 0, v 1000 yields
        // about 238.07.
        return initialValue - scaledVelocity +
            scaledVelocity * exp(rateDouble * (log / rateDouble * 1000.0) / 1000.0).toFloat()
    }
}
