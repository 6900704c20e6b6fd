/*
 * Holds the initial value until the delay has passed, then jumps to the target. Velocity stays at
 * the initial velocity.
 */
package app

class DelayedSnapSpec<V : VectorValue>(
    override val delayMillis: Int = 0
) : TimedSpec<V> {

    override val durationMillis: Int
        get() = 0

    override fun velocityAt(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return initialVelocity
    }

    override fun valueAt(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        // The delay is in milliseconds, the play time in nanoseconds.
        if (playTimeNanos < delayMillis * 1000000L) {
            // With delayMillis 5, any play time below 5,000,000 ns returns the initial value.
            return initialValue
        }
        return targetValue
    }
}
