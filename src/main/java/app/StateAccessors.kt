/*
 * Wraps reads and writes of MutableValueHolder and ValueHolder values in private accessors that
 * also advance two shared counters, stepCounter and parityCounter. Each accessor adds a constant
 * to one counter, stores the sum modulo 128 in a counter, and uses the parity of the unreduced sum
 * to choose between returning and throwing NullPointerException. Because every call changes the
 * counters, whether a call succeeds depends on the order of all earlier calls.
 * RecordingStateMapping separately builds a table from RecordingState ordinals to small case
 * numbers.
 */
package app

class StateAccessors {

    companion object {
        // Counters mixed on every call; on some parities an accessor throws a NullPointerException.
        private var stepCounter = 1
        private var parityCounter = 0

        private fun setBooleanValue(state: MutableValueHolder<Boolean>, value: Boolean) {
            // Next is parityCounter plus 35. On an odd sum the value is stored and the method
            // returns; on an even sum the value is still stored before the throw. With
            // parityCounter at 0, next is 35, so the call succeeds and stepCounter becomes 35.
            val next = parityCounter + 37 - 1 - 1
            stepCounter = next % 128
            if (next % 2 != 0) {
                state.setValue(value)
            } else {
                state.setValue(value)
                throw NullPointerException()
            }
        }

        private fun floatValueOf(state: ValueHolder<Float>): Float {
            val current = stepCounter
            // This or-shift minus xor form equals current plus 67. With stepCounter at its initial
            // 1, next is 68, which is even, so the value read is returned and parityCounter
            // becomes 68.
            val next = ((current or 67) shl 1) - (current xor 67)
            parityCounter = next % 128
            val result = state.getValue()
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        private fun timeUsOf(state: ValueHolder<TimedSample>): Long {
            val current = parityCounter
            // This equals parityCounter plus 125. Starting from 0 that is 125, which is odd, so
            // timeUs is returned; the even branch reads timeUs and then throws.
            val next = (current xor 125) + ((current and 125) shl 1)
            stepCounter = next % 128
            if (next % 2 != 0) {
                return state.getValue().timeUs
            }
            val results = state.getValue().timeUs
            throw NullPointerException()
        }

        private fun currentTimeUs(state: ValueHolder<TimedSample>): Long {
            val current = parityCounter
            val mixed = current xor 47
            val doubled = ((current and 47) or mixed) shl 1
            val negated = -mixed
            // These steps reduce to parityCounter plus 47: doubled is twice (current or 47), and
            // negated subtracts (current xor 47). Only an odd sum reaches the return, and that
            // path then moves parityCounter on by 83.
            val next = ((doubled or negated) shl 1) - (doubled xor negated)
            stepCounter = next % 128
            val results = state.getValue().timeUs
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val following = stepCounter + 83
            parityCounter = following % 128
            return results
        }

        private fun latestFloat(state: ValueHolder<Float>): Float {
            var current = parityCounter
            val low = current and 113
            val high = (current xor 113) or low
            // This equals parityCounter plus 113, since the and-part plus the or-part of two
            // numbers gives their sum.
            var next = (low xor high) + ((high and low) shl 1)
            stepCounter = next % 128
            val result = state.getValue()
            current = stepCounter
            val shared = current and 75
            val doubled = ((current xor 75) or shared) shl 1
            val negated = -((current or 75) and shared.inv())
            // This reduces to stepCounter plus 75. If stepCounter is 113, next is 188, which is
            // even, so the value read earlier is returned and parityCounter becomes 60.
            next = (doubled and negated) + (negated or doubled)
            parityCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        private fun stableFloat(state: ValueHolder<Float>): Float {
            var current = parityCounter
            // There is no throwing branch here. Both counter updates, parityCounter plus 3 and
            // then parityCounter plus 125, go into stepCounter and leave parityCounter unchanged.
            var next = ((current or 3) shl 1) - (current xor 3)
            stepCounter = next % 128
            val result = state.getValue()
            current = parityCounter
            val shared = current and 125
            val combined = -(-(current or 125))
            next = (shared and combined) + (combined or shared)
            stepCounter = next % 128
            return result
        }
    }

    // Maps each RecordingState ordinal to a case number 1-5; states missing at runtime stay 0.
    object RecordingStateMapping {
        private var value = 1
        private var stepCounter = 0

        @JvmField
        val switchMapping: IntArray

        init {
            val states = RecordingState.values()
            val mapping = IntArray(states.size)

            // Accessing an enum constant that is absent from the loaded RecordingState raises
            // NoSuchFieldError. Each assignment has its own try, so one absent constant does not
            // skip the others.
            try {
                val recording = RecordingState.RECORDING
                value = ((stepCounter xor 45) + ((stepCounter and 45) shl 1)) % 128
                mapping[recording.ordinal] = 1
                value = (stepCounter + 105 - 1 - 1) % 128
            } catch (e: NoSuchFieldError) {
            }

            try {
                mapping[RecordingState.PAUSED.ordinal] = 2
                val current = stepCounter
                val shared = current and 37
                value = (shared + ((current xor 37) or shared)) % 128
            } catch (e: NoSuchFieldError) {
            }

            try {
                mapping[RecordingState.DISABLED.ordinal] = 3
                val current = value
                val shared = current and 105
                val combined = -(-(current or 105))
                stepCounter = ((shared xor combined) + ((combined and shared) shl 1)) % 128
            } catch (e: NoSuchFieldError) {
            }

            try {
                mapping[RecordingState.LOCKED.ordinal] = 4
                val current = stepCounter
                val shared = current and 59
                val doubled = ((current xor 59) or shared) shl 1
                val negated = -((current or 59) and shared.inv())
                value = ((doubled and negated) + (negated or doubled)) % 128
            } catch (e: NoSuchFieldError) {
            }

            try {
                mapping[RecordingState.IDLE.ordinal] = 5
                value = (stepCounter + 8 - 1) % 128
            } catch (e: NoSuchFieldError) {
            }

            // The table is assigned only after all five attempts have run. The value and
            // stepCounter arithmetic in init never writes into mapping.
            switchMapping = mapping
            stepCounter = (value + 55) % 128
        }
    }
}
