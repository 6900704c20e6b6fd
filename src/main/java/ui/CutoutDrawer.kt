/*
 * Draws a cutout for a text field state. applyCutout resolves an anchored position from the
 * frame's origin, offsets it using the metrics' height and width, and passes it to placeContent
 * with a masked copy of the flags. When the group that the frame selects has a listener,
 * applyCutout registers a RedrawCallback. Once invoked with a frame, that callback remaps the
 * captured flags and calls applyCutout again. Two pairs of companion counters are shared by every
 * call and every callback instance; they are advanced by constants modulo 128, and their parity
 * decides which branch runs, including branches that throw.
 */
package ui

class CutoutDrawer {
    companion object {
        // Rolling counters; their parity picks the branch taken at each step below.
        private var stateA: Int = 1
        private var stateB: Int = 0

        /**
         * Each bitwise expression on the counters reduces to an addition. For example, diff is
         * start xor 21 and carry is the shifted common bits, so sum is stateA + 21. From the
         * starting counters 1 and 0, the first call checks 79, 109 and 165, all odd, so it keeps
         * the anchor, takes the second placement branch and reaches the listener.
         */
        private fun applyCutout(fieldState: TextFieldState, metrics: AdMetrics, destination: Destination<Key>, frame: Frame, flags: Int) {
            val start = stateA
            val shared = start and 0x15
            val diff = (start or 0x15) and shared.inv()
            val carry = shared shl 1
            val sum = (diff and carry) + (diff or carry)
            stateB = sum % 128
            val group = frame.select(360765875)
            // The cast throws ClassCastException if Position.origin is not a Position.
            val origin = Position.origin as Position

            val before = stateB
            val toggled = (before and 0x39.inv()) or (before.inv() and 0x39)
            val doubled = (before and 0x39) shl 1
            // toggled is before xor 0x39 and doubled is the carry, so next is before + 57. An even
            // result throws NullPointerException after the anchor has been computed.
            val next = ((toggled or doubled) shl 1) - (doubled xor toggled)
            stateA = next % 128
            val anchored: Position
            if (next % 2 == 0) {
                val defaults = Anchor.defaults
                anchored = fieldState.value(origin, Anchor.Defaults.initial())
                throw NullPointerException()
            } else {
                val defaults = Anchor.defaults
                anchored = fieldState.value(origin, Anchor.Defaults.initial())
            }

            // The height is negated for the first offset and the width, also negated, for the
            // second; both pass through MathUtils.value before ContentSizerHolder.offset.
            val left = MathUtils.value(-metrics.height())
            val top = metrics.width()
            val third = stateA
            val common = third and 0x11
            // The double negation cancels and subtracting an inverted value adds it back plus one,
            // so total is third + 17.
            val total = common - (-(-((third xor 0x11) or common))).inv() - 1
            stateB = total % 128
            val shifted = ContentSizerHolder.offset(anchored, left, MathUtils.value(-top))

            val fourth = stateB
            val low = fourth and 0xd
            val mix = low + ((fourth xor 0xd) or low)
            stateA = mix % 128
            // mix is stateB + 13. Neither mask shares bits with 0x72 or 0x40, so each final
            // expression is just masked or the constant. For example, flags 0x3084 gives 0x30F6
            // with last argument 1, and flags 0x380 gives 0x3C0 with last argument 0.
            if (mix % 2 == 0) {
                val masked = flags and 0x3084
                val overlap = masked and 0x72
                val rest = (masked or 0x72) and overlap.inv()
                placeContent(shifted, metrics, destination, group, (rest xor overlap) or (rest and overlap), 1)
            } else {
                val masked = flags and 0x380
                val flipped = (masked and 0x40.inv()) or (masked.inv() and 0x40)
                val bit = masked and 0x40
                placeContent(shifted, metrics, destination, group, (flipped xor bit) or (bit and flipped), 0)
            }

            // fifth is stateB + 69; an even value throws ArithmeticException after listener() has
            // already been called.
            val fifth = stateB + 70 - 0 - 1
            stateA = fifth % 128
            val listener = if (fifth % 2 == 0) {
                group.listener()
                throw ArithmeticException("/ by zero")
            } else {
                group.listener()
            }
            // A callback is registered only when the listener is non-null. It captures the
            // original flags, not the masked ones, and invoking it leads back into this method,
            // which can register another callback.
            if (listener != null) {
                val callback = RedrawCallback(fieldState, metrics, destination, flags)
                val sixth = stateA
                // spread is stateA + 101 and last is stateA + 7; both read the same stateA, so the
                // later assignment decides stateB.
                val spread = (sixth xor 0x65) - ((sixth and 0x65) shl 1).inv() - 1
                stateB = spread % 128
                listener.register(callback as Invokable<Any?>)
                val seventh = stateA
                val both = seventh and 7
                val raised = ((seventh xor 7) or both) shl 1
                val negated = -((seventh or 7) and both.inv())
                val last = ((raised or negated) shl 1) - (negated xor raised)
                stateB = last % 128
            }
            val closing = stateA
            // stateB ends as stateA + 27 mod 128.
            stateB = ((closing and 0x1b) + (closing or 0x1b)) % 128
        }

        // Registered with the frame's listener; draws the cutout again with the captured arguments.
        private class RedrawCallback(
            private val fieldState: TextFieldState,
            private val metrics: AdMetrics,
            private val destination: Destination<Key>,
            private val flags: Int
        ) : BaseTask(2), Invokable<Any?> {
            companion object {
                private var tick: Int = 0
                private var tock: Int = 1
            }

            /**
             * Every parity check here picks between branches that compute the same value: changed
             * is always flags or 1, and updated is the same combination either way.
             */
            private fun redraw(frame: Frame) {
                // tick becomes tock + 97, then tock becomes tick + 65, both mod 128.
                val first = tock + 97
                tick = first % 128
                val second = tick
                val sum = ((second and 0x41.inv()) or (second.inv() and 0x41)) + ((second and 0x41) shl 1)
                tock = sum % 128
                val changed: Int
                val lowBits: Int
                if (sum % 2 != 0) {
                    val flipped = flags xor 1
                    val lowest = flags and 1
                    changed = (lowest and flipped) or (flipped xor lowest)
                    lowBits = changed and 0x12492492
                } else {
                    changed = flags or 1
                    lowBits = changed and 0x12492492
                }
                // The three masks are disjoint and together cover all 32 bits. updated keeps the
                // 0xc9249249 group, moves highBits down one place, keeps lowBits, and adds lowBits
                // shifted up where highBits already has that bit. For example, flags 4 gives
                // changed 5, highBits 4, lowBits 0 and updated 3.
                val highBits = changed and 0x24924924
                val third = tick
                val total = (third and 0x66) + (third or 0x66)
                // total.inv() is -total - 1, so next is total - 1, that is tick + 101.
                val next = total.inv() + ((total and 0.inv()) shl 1)
                tock = next % 128
                val updated: Int
                if (next % 2 == 0) {
                    updated = (changed and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits)
                } else {
                    val upper = changed and 0xc9249249.toInt()
                    val shiftedBits = (highBits shr 1) or lowBits
                    val merged = (upper and shiftedBits) or (upper xor shiftedBits)
                    val raised = (lowBits shl 1) and highBits
                    val toggled = (raised.inv() and merged) or (merged.inv() and raised)
                    val common = merged and raised
                    updated = (common and toggled) or (toggled xor common)
                }
                CutoutDrawer.applyCutout(fieldState, metrics, destination, frame, updated)
            }

            /**
             * The first argument must be a Frame and the second null or a Number, or a cast throws
             * ClassCastException.
             */
            override fun invoke(first: Any?, second: Any?): Any? {
                val start = tock
                val shared = start and 0x65
                val rest = (start xor 0x65) or shared
                val sum = (shared and rest) + (rest or shared)
                tick = sum % 128
                val frame = first as Frame
                val number = second as Number?
                redraw(frame)
                val after = tock
                val low = after and 0xf
                val high = -(-((after xor 0xf) or low))
                // total is tock + 15. An odd value throws ArithmeticException after the redraw has
                // already run; otherwise Key.INSTANCE is returned.
                val total = ((low or high) shl 1) - (high xor low)
                tick = total % 128
                val result: Key
                if (total % 2 == 0) {
                    result = Key.INSTANCE
                } else {
                    result = Key.INSTANCE
                    throw ArithmeticException("/ by zero")
                }
                val end = tock
                val bits = end and 0x6d
                val spread = -(-((end xor 0x6d) or bits))
                // tick ends as tock + 109 mod 128.
                tick = ((bits and spread) + (spread or bits)) % 128
                return result
            }
        }
    }
}
