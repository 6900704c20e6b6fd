/*
 * Represents a timestamp adjustment as NoAdjustment, OffsetTimestamp or ScaledTimestamp, and
 * merges two of them with scaled ones taking priority. NoAdjustment reports NaN speed and the
 * unset value, and those act as "absent" markers in combinedWith and value.
 */
package o

interface TimestampAdjuster {

    val speed: Float

    val tag: LaunchedFragmentTag?

    val value: Long

    // Two scaled adjusters keep the other's source; a missing speed falls back to this one's.
    fun combinedWith(other: TimestampAdjuster): TimestampAdjuster = when {
        other is ScaledTimestamp && this is ScaledTimestamp -> {
            val resolvedSpeed = if (other.speed.isNaN()) speed else other.speed
            ScaledTimestamp(other.source, resolvedSpeed)
        }
        // Only other is scaled, so it wins whatever this is.
        other is ScaledTimestamp -> other
        this is ScaledTimestamp -> this
        else -> other.resolve { this }
    }

    /**
     * Only NoAdjustment falls back. Any other adjuster is kept, so a non-scaled other overrides
     * this.
     */
    fun resolve(fallback: () -> TimestampAdjuster): TimestampAdjuster =
        if (this == NoAdjustment) {
            fallback()
        } else {
            this
        }

    object NoAdjustment : TimestampAdjuster {

        override val tag: LaunchedFragmentTag? = null

        override val value: Long
            get() = SetTargetFragmentUsageViolation.unset()

        override val speed: Float
            get() = Float.NaN
    }

    companion object {

        fun value(value: Long): TimestampAdjuster =
            if (value == SetTargetFragmentUsageViolation.unset()) {
                NoAdjustment
            } else {
                OffsetTimestamp(value)
            }

        fun fromSource(source: LaunchedFragmentTag?, speed: Float): TimestampAdjuster =
            when (source) {
                is TimestampSource -> ScaledTimestamp(source, speed)
                null -> NoAdjustment
                is RawTimestamp -> {
                    // NaN or speed of at least 1 keeps the raw value. For speed 0.5, the value is
                    // rebuilt with factorOf times 0.5.
                    val offset = if (speed.isNaN() || speed >= 1f) {
                        source.value
                    } else {
                        SetTargetFragmentUsageViolation.withFactor(
                            source.value,
                            SetTargetFragmentUsageViolation.factorOf(source.value) * speed,
                        )
                    }
                    // Going through value turns an unset result into NoAdjustment.
                    value(offset)
                }
            }
    }
}
