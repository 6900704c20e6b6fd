/*
 * Snaps a volume control to its max or min value in response to a pointer position. invoke hands
 * the packed offset to onPositionChanged. That method only acts when x lies near the sizeState
 * value. It then compares y with two clamped target points, calling durationMs.perform() before
 * each setVolume.
 */
package o

import android.util.Range

internal class VolumeRampFunction(
    private val sizeState: SizeState,
    private val tolerance: Float,
    private val rangeStart: Range<Float>,
    private val index: Int,
    private val rangeEnd: Range<Float>,
    private val startEnabled: Boolean,
    private val durationMs: Feedback,
    private val volumeControl: VolumeControl,
    private val endDisabled: Boolean,
    private val startVolume: WritableState<Float>,
    private val startTimeUs: ReadableState<Float>,
    private val endVolume: WritableState<Float>
) : FunctionBase(1), SingleArgFunction<PointerOffset, NoResult> {
    override fun invoke(event: PointerOffset): NoResult {
        // onPositionChanged reads x and y from this packed value through PointerOffset.xOf and
        // yOf.
        onPositionChanged(event.packedValue)
        return NoResult
    }

    // Applies the max or min value when the position lies within the tolerance of the clamped start or end point.
    fun onPositionChanged(
        timeUs: Long
    ) {
        // x must lie in [size − 2·tolerance, size]; with size 100 and tolerance 5 that is 90 to
        // 100, and any x outside that skips both checks.
        val isAtEndOfRamp =
            Dimensions.toFloatValue(sizeState.value()) - tolerance * 2 <=
                PointerOffset.xOf(timeUs) &&
                PointerOffset.xOf(timeUs) <= Dimensions.toFloatValue(sizeState.value())
        if (isAtEndOfRamp) {
            // The target for the max snap is index times startVolume plus startTimeUs, for example
            // 2 × 10 + 3 = 23, then clamped into rangeStart.
            val timeRangeComplete =
                index * RampStateAccess.readWritable(startVolume) +
                    RampStateAccess.readState(startTimeUs)
            val volumeRangeStart =
                rangeStart.clamp(timeRangeComplete)
            val timeRangeRegression =
                index * RampStateAccess.readWritable(endVolume) +
                    RampStateAccess.readState(startTimeUs)
            // The min target uses endVolume with the same offset and is clamped into rangeEnd
            // instead.
            val volumeRangeEnd = rangeEnd.clamp(timeRangeRegression)
            if (startEnabled) {
                // This is a band of ±tolerance around the start target; with 23 and tolerance 5, y
                // from 18 to 28 matches.
                val isVolumeInRangeStart =
                    volumeRangeStart - tolerance <=
                        PointerOffset.yOf(timeUs) &&
                        PointerOffset.yOf(timeUs) <=
                        volumeRangeStart + tolerance
                if (isVolumeInRangeStart) {
                    durationMs.perform()
                    volumeControl.setVolume(
                        (volumeControl.maxValue.read()).toFloat()
                    )
                }
            }
            // This check runs after the start check, so when both bands match, feedback fires
            // twice and the min value is the one left set.
            if (!endDisabled) {
                val isVolumeInRangeEnd =
                    volumeRangeEnd - tolerance <=
                        PointerOffset.yOf(timeUs) &&
                        PointerOffset.yOf(timeUs) <=
                        volumeRangeEnd + tolerance
                if (isVolumeInRangeEnd) {
                    durationMs.perform()
                    volumeControl.setVolume(
                        (volumeControl.minValue.read()).toFloat()
                    )
                }
            }
        }
    }
}
