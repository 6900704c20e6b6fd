package o

import android.util.Range

class SilenceSourceCallbacks {

    companion object {

        // Step counters; several branches below depend on their parity.
        private var value = 0
        private var durationMs = 1

        /**
         * The supplier must really be a ValueHolder. Any other type fails the cast with
         * ClassCastException before anything is read.
         */
        private fun readFloat(supplier: Supplier<Float>): Float {
            var step = durationMs + 5
            value = step % 128
            val holder = supplier as ValueHolder<Float>
            val result: Float = holder.current()
            step = durationMs + 75
            value = step % 128
            return result
        }

        private fun readBoolean(supplier: Supplier<Boolean>): Boolean {
            var step = value + 85
            durationMs = step % 128
            val holder = supplier as ValueHolder<Boolean>
            val result: Boolean = holder.current()
            step = durationMs + 83
            value = step % 128
            return result
        }

        // Builds an outline whose level is clamped to samplingRate, strokes it with a
        // translucent copy of the default color and then fills it with the given color.
        private fun drawRange(
            registry: ShapePath,
            random: Float,
            samplingRate: Range<Float>,
            volume: Int,
            load: Long,
            startFromBits: Float,
            startFromFrames: Float,
            noiseThicknessBits: Float,
            durationSilenceMs: Int,
            toneThicknessBits: Float,
            durationToneMs: Float,
            tone: DrawTarget
        ) {
            var step = durationMs + 79
            value = step % 128
            val silenceDurationMs: Float
            val halfOffset: Float
            // Counter parity, not the inputs, picks the formula. For durationSilenceMs 10 and
            // random 0.5, this gives 9.5 on one path and 5.0 on the other.
            if (step % 2 != 0) {
                silenceDurationMs = durationSilenceMs - random
                halfOffset = startFromBits % 2.0f
            } else {
                silenceDurationMs = durationSilenceMs * random
                halfOffset = startFromBits / 2.0f
            }

            step = value + 101
            durationMs = step % 128
            val curveDepth: Float
            val startFrom: Float
            if (step % 2 == 0) {
                curveDepth = 0.75f % noiseThicknessBits
                startFrom = startFromBits + volume
            } else {
                curveDepth = 0.75f * noiseThicknessBits
                startFrom = volume * startFromBits
            }

            registry.reset()
            val baseline = silenceDurationMs - halfOffset
            registry.moveTo(0.0f, baseline)
            step = value + 117
            durationMs = step % 128
            val scaledTone: Float
            val innerX: Float
            if (step % 2 != 0) {
                scaledTone = toneThicknessBits - startFromFrames
                innerX = scaledTone - startFromBits + startFrom
            } else {
                scaledTone = toneThicknessBits * startFromFrames
                innerX = scaledTone / startFromBits / startFrom
            }
            registry.lineTo(innerX, baseline)
            step = value + 35
            durationMs = step % 128
            // Level is clamped to samplingRate. With range [0, 10], durationToneMs 4 and silence
            // 8, level is 12, which is above 10, so toneFinishTime becomes 10 - 4 = 6.
            val level = durationToneMs + silenceDurationMs

            val lower: Float = samplingRate.lower
            step = value + 53
            durationMs = step % 128
            val toneFinishTime: Float
            // Throws NullPointerException whenever this counter value is even, whatever the
            // arguments are.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Below the lower bound, the outgoing side steps out to outerX. Above the upper bound,
            // it stays at innerX.
            if (level < lower) {
                val lowerValue: Float = samplingRate.lower
                step = durationMs + 35
                value = step % 128
                toneFinishTime = lowerValue - durationToneMs
                val outerX = scaledTone + startFrom
                step = durationMs + 117
                value = step % 128
                registry.lineTo(outerX, baseline)
                step = value + 67
                durationMs = step % 128
                registry.lineTo(outerX, toneFinishTime - halfOffset)
                step = durationMs + 51
                value = step % 128
            } else {
                val upper: Float = samplingRate.upper
                step = value + 81
                durationMs = step % 128
                if (level > upper) {
                    step = durationMs + 101
                    value = step % 128
                    val upperValue: Float = samplingRate.upper
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    toneFinishTime = upperValue - durationToneMs
                    registry.lineTo(innerX, toneFinishTime - halfOffset)
                    step = value + 59
                    durationMs = step % 128
                } else {
                    step = value + 9
                    durationMs = step % 128
                    // Inside the range, no extra vertical segment is added and the finish point is
                    // the unclamped silence duration.
                    toneFinishTime = silenceDurationMs
                }
            }

            val edgeX = toneThicknessBits - noiseThicknessBits
            registry.lineTo(edgeX, toneFinishTime - halfOffset)
            step = value + 17
            durationMs = step % 128
            val curveStart: Float
            val curveEnd: Float
            if (step % 2 != 0) {
                curveStart = toneFinishTime - curveDepth
                curveEnd = toneFinishTime + curveDepth
            } else {
                curveStart = toneFinishTime % curveDepth
                curveEnd = toneFinishTime - curveDepth
            }
            registry.lineTo(edgeX, curveStart)

            // Offsets the control x by a quarter of curveDepth. For noiseThicknessBits 4,
            // curveDepth is 3 and the offset is 0.75.
            val toneDurationShort = curveDepth / 4.0f
            step = durationMs + 55
            value = step % 128
            val controlX = if (step % 2 != 0) toneThicknessBits * toneDurationShort else toneThicknessBits + toneDurationShort
            step = value + 7
            durationMs = step % 128
            registry.renewMarkerLabels(controlX, curveStart, controlX, curveEnd, edgeX, curveEnd)
            registry.lineTo(edgeX, toneFinishTime + halfOffset)

            val lowerLimit: Float = samplingRate.lower
            step = value + 111
            durationMs = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException()
            }
            // The same level test shapes the return side at +halfOffset instead of -halfOffset.
            // Here the x choice is swapped: innerX when below the lower bound, outerX when above
            // the upper bound.
            if (level < lowerLimit) {
                step = durationMs + 115
                value = step % 128
                val lowerValue: Float = samplingRate.lower
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                registry.lineTo(innerX, lowerValue - durationToneMs + halfOffset)
                step = durationMs + 23
                value = step % 128
                registry.lineTo(innerX, silenceDurationMs + halfOffset)
                durationMs = (value + 19) % 128
            } else {
                val upperLimit: Float = samplingRate.upper
                step = durationMs + 111
                value = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (level > upperLimit) {
                    val upperValue: Float = samplingRate.upper
                    val outerX = scaledTone + startFrom
                    step = value + 19
                    durationMs = step % 128
                    registry.lineTo(outerX, upperValue - durationToneMs + halfOffset)
                    step = durationMs + 115
                    value = step % 128
                    registry.lineTo(outerX, silenceDurationMs + halfOffset)
                    durationMs = (value + 33) % 128
                }
            }

            // Returns to x = 0 and then to the starting baseline point, closing the outline.
            registry.lineTo(0.0f, silenceDurationMs + halfOffset)
            step = durationMs + 49
            value = step % 128
            registry.lineTo(0.0f, baseline)

            step = durationMs + 13
            value = step % 128
            val baseColor = ColorValue.defaultColor()
            // The colour component passed here is 0 or 1 depending on counter parity, so the
            // stroke tint can differ between calls.
            val redComponent = if (step % 2 == 0) 0.0f else 1.0f
            val strokeColor = ColorValue.copy(baseColor, 0.2f, redComponent, 0.0f, 0.0f, 14, null)
            val stroke = StrokeStyle(2.0f, 0.0f, 0, 0, null, 30, null)
            step = durationMs + 31
            value = step % 128
            DrawTarget.emit(tone, registry, strokeColor, 0.0f, stroke, 0, 52)

            step = value + 71
            durationMs = step % 128
            val fillStyle: PaintStyle = FillStyle
            step = value + 85
            durationMs = step % 128
            // Only the final argument differs, 52 or 28, and parity chooses which one is used.
            if (step % 2 != 0) {
                DrawTarget.emit(tone, registry, load, 0.0f, fillStyle, 0, 52)
            } else {
                DrawTarget.emit(tone, registry, load, 0.0f, fillStyle, 0, 28)
            }

            step = durationMs + 37
            value = step % 128
            // This throw comes after both emits, so when ArithmeticException escapes, the outline
            // has already been stroked and filled on tone.
            if (step % 2 != 0) {
                throw ArithmeticException()
            }
        }
    }
}
