/*
 * Provides one shared LambdaApi instance whose invoke returns Unit after two parity checks on
 * seed, either of which can throw. Since seed is private and only read, every call computes the
 * same values.
 */
package o

internal class LambdaApi : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        val base = seed
        // Equals seed + 41, so with seed 0 this is 41, odd, and the ArithmeticException is not
        // thrown; the second check gives seed + 71 = 71.
        val next = ((base or 0x29) shl 1) - (base xor 0x29)
        checkState = next % 128
        val result = Unit
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val current = seed
        val doubled = ((current xor 0x47) or (current and 0x47)) shl 1
        val negated = -((current.inv() and 0x47) or (current and 0x47.inv()))
        val after = (doubled and negated) + (negated or doubled)
        checkState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Counters advanced on every call; their parity guards the throwing checks.
        private var seed: Int = 0

        @JvmField
        internal val instance: LambdaApi

        private var checkState: Int = 1

        init {
            instance = LambdaApi()
            val base = seed
            val low = base and 0x41
            val high = -(-((base xor 0x41) or low))
            val next = ((low or high) shl 1) - (high xor low)
            checkState = next % 128
        }
    }
}
