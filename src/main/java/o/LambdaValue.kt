/*
 * Holds one shared LambdaValue whose invoke returns Unit unless its parity check throws.
 */
package o

internal class LambdaValue : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        val base = seed
        val sum = ((base or 0x78) shl 1) - (base xor 0x78)
        // Simplifies to sum - 1, that is seed + 119; seed is private and only read, so from 1 this
        // is always 120, which is even, and the exception is skipped.
        val next = sum.inv() + ((sum and 0.inv()) shl 1)
        checkState = next % 128
        val result = Unit
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Counters advanced on every call; their parity guards the throwing check.
        private var seed: Int = 1

        @JvmField
        internal val instance: LambdaValue

        private var checkState: Int = 0

        init {
            instance = LambdaValue()
            val next = seed + 13
            checkState = next % 128
        }
    }
}
