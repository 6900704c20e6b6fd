package o

public class SingleSampleMediaPeriod {
    public class SampleStreamImpl {
        public companion object {
            // Two counters stepped around every call; on some parities a call ends in an exception.
            private var stepCounter = 1

            private var mirrorCounter = 0

            @JvmStatic
            public fun scoreOf(internal: Reader<Float>): Float {
                val start = stepCounter
                // Equals stepCounter + 79: the xor plus twice the shared bits is plain addition.
                // From the initial 1 this gives 80, which is even, so the first call does not
                // throw.
                val next = ((start and 0x4f.inv()) or (start.inv() and 0x4f)) - (-(-((start and 0x4f) shl 1))).inv() - 1
                mirrorCounter = next % 128
                // The read runs before the parity check, so it still happens when the call then
                // throws.
                val create: Float = readScore(internal)
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val current = mirrorCounter
                val masked = current and 0x3f
                // Equals mirrorCounter + 63, so 80 becomes 143, which wraps to 15 and is kept in
                // 0..127.
                val after = masked - ((current xor 0x3f) or masked).inv() - 1
                stepCounter = after % 128
                return create
            }

            @JvmStatic
            public fun requestStatefulNavigation(state: Destination<Boolean>, destination: Destination<out NavigationMode>, closed: MenuClosed, color: Tint, first: Int, second: Int) {
                val next = stepCounter + 87
                mirrorCounter = next % 128
                navigateWithState(state, destination, closed, color, first, second)
                mirrorCounter = (stepCounter + 73) % 128
            }

            @JvmStatic
            public fun stampOf(internal: Reader<Stamp>): Long {
                val start = mirrorCounter
                val mixed = (start and 0x2d.inv()) or (start.inv() and 0x2d)
                val carry = -(-((start and 0x2d) shl 1))
                // Equals mirrorCounter + 45, so this throws whenever mirrorCounter is even.
                val next = (mixed and carry) + (carry or mixed)
                stepCounter = next % 128
                val create: Long = readStamp(internal)
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val shifted = stepCounter + 34
                // The complement plus the doubled value comes to stepCounter + 33.
                val after = shifted.inv() + ((shifted and 0.inv()) shl 1)
                mirrorCounter = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return create
            }

            @JvmStatic
            public fun requestNavigation(destination: Destination<out NavigationMode>, closed: MenuClosed, color: Tint, first: Int, second: Int) {
                val next = stepCounter + 81
                mirrorCounter = next % 128
                navigateTo(destination, closed, color, first, second)
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }

            @JvmStatic
            public fun durationOf(track: Reader<Stamp>): Long {
                val start = mirrorCounter
                // Equals mirrorCounter + 27.
                val next = ((start and 0x1b.inv()) or (start.inv() and 0x1b)) - ((start and 0x1b) shl 1).inv() - 1
                stepCounter = next % 128
                val create: Long = readDuration(track)
                val after = stepCounter + 76 - 1
                mirrorCounter = after % 128
                if (after % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return create
            }

            @JvmStatic
            public fun weightOf(internal: Reader<Float>): Float {
                val start = stepCounter
                val masked = start and 0x17
                val merged = -(-((start xor 0x17) or masked))
                // The masked part plus the merged part equals stepCounter + 23.
                val next = (masked xor merged) + ((merged and masked) shl 1)
                mirrorCounter = next % 128
                val n: Float = readWeight(internal)
                val current = mirrorCounter
                val common = current and 0x73
                val combined = (current xor 0x73) or common
                // The merged part plus the common bits equals mirrorCounter + 115.
                val after = ((common or combined) shl 1) - (combined xor common)
                stepCounter = after % 128
                return n
            }

            @JvmStatic
            public fun applyRound(round: Round, flag: Boolean) {
                val next = mirrorCounter + 57
                stepCounter = next % 128
                setRound(round, flag)
                val current = mirrorCounter
                val common = current and 0x59
                // Equals mirrorCounter + 89.
                val after = ((current or 0x59) and common.inv()) + (common shl 1)
                stepCounter = after % 128
            }

            @JvmStatic
            public fun ratioOf(internal: Reader<Float>): Float {
                val start = mirrorCounter
                val masked = start and 0x73
                val merged = -(-((start xor 0x73) or masked))
                // Equals mirrorCounter + 115, so this throws whenever mirrorCounter is odd.
                val next = (masked and merged) + (merged or masked)
                stepCounter = next % 128
                val ratio = readRatio(internal)
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return ratio
            }
        }
    }
}
