/*
 * Supplies a string from ValueModule.INSTANCE.provideString() through a chain of calls: get()
 * calls value(), which calls provide(). provide() returns the module's string unchanged and throws
 * NullPointerException if it is null. All three calls also update the shared companion counters
 * index and sequence, each step being one counter plus a constant, reduced modulo 128. Some parity
 * checks on these counters lead to a throw.
 */
package o

class AdjustInstance : InstanceProvider<String> {

    companion object {
        private var index = 1
        private var sequence = 0

        // The index/sequence updates never change the returned value; the null
        // dereferences throw NullPointerException on the branches they guard.
        @JvmStatic
        fun provide(): String {
            val start = index
            // This is start + 0x5a, built from xor plus the shifted carry bits; the next line
            // subtracts one, so the initial index 1 gives sequence 90.
            val shifted = (start xor 0x5a) + ((start and 0x5a) shl 1)
            val step = shifted.inv() + ((shifted and 0.inv()) shl 1)
            sequence = step % 128

            val provided: String? = ValueModule.INSTANCE.provideString()
            // A null string is rejected here, before any further counter updates.
            if (provided == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            val first = sequence
            val firstLow = first and 0x39
            val firstHigh = (first xor 0x39) or firstLow
            // (x and c) + (x or c) equals x + c, so this is sequence + 0x39; the next block
            // overwrites index with sequence + 0x43.
            val firstSum = (firstLow and firstHigh) + (firstHigh or firstLow)
            index = firstSum % 128

            val second = sequence
            val secondSum = ((second and 0x43.inv()) or (second.inv() and 0x43)) + ((second and 0x43) shl 1)
            index = secondSum % 128

            val third = index
            val thirdLow = third and 0x1f
            val thirdSum = thirdLow + ((third xor 0x1f) or thirdLow)
            sequence = thirdSum % 128
            val result: String = provided
            // In the first get() call, sequence 68 leads to index 7, and thirdSum is 38, which is
            // even, so this branch is skipped.
            if (thirdSum % 2 != 0) {
                (null as Array<Any>?)!!.size
            }

            val fourth = sequence
            val doubled = (fourth or 0xb) shl 1
            val negated = -((fourth.inv() and 0xb) or (fourth and 0xb.inv()))
            val fourthSum = (doubled and negated) + (negated or doubled)
            index = fourthSum % 128
            return result
        }

        private fun value(): String {
            val start = sequence
            // The sum is sequence + 0x5b; from sequence 16 this gives 107, which is odd, so the
            // else branch runs.
            val sum = (start and 0x5b) + (start or 0x5b)
            index = sum % 128
            val s: String
            if (sum % 2 == 0) {
                s = provide()
                (null as Array<Any>?)!!.size
            } else {
                s = provide()
            }

            val current = index
            val flipped = current xor 0x33
            val doubled = ((current and 0x33) or flipped) shl 1
            val negated = -flipped
            val total = (doubled and negated) + (doubled or negated)
            sequence = total % 128
            if (total % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return s
        }
    }

    override fun get(): String {
        val start = index
        val low = start and 0xf
        // Double negation and inv() reduce this to start + 0xf, so the initial index 1 gives
        // sequence 16.
        val next = low - (-(-((start xor 0xf) or low))).inv() - 1
        sequence = next % 128
        val s = value()

        val current = sequence
        val mixed = ((current and 0x73.inv()) or (current.inv() and 0x73)) + ((current and 0x73) shl 1)
        index = mixed % 128
        // The sum is sequence + 0x73; in the first call, sequence 100 gives 215, which is odd,
        // leaving index at 87.
        if (mixed % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return s
    }
}
