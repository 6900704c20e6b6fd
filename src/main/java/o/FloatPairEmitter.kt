/*
 * Pairs each received float with the first value from the destination supplier and passes the pair
 * to the released callback. It also advances two counters kept in the companion, so all instances
 * share them.
 */
package o

import kotlin.jvm.internal.Lambda

class FloatPairEmitter(
    private val released: (Pair<Float, Float>) -> Unit,
    private val destination: () -> Pair<Float, Float>
) : Lambda<Unit>(1), (Float) -> Unit {
    companion object {
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
    override fun invoke(value: Float) {
        val start = (counterA xor 5) + ((counterA and 5) shl 1)
        counterB = start % 128
        emit(value)
        val next = (counterB xor 125) + ((counterB and 125) shl 1)
        counterA = next % 128
        val base = counterB
        val doubled = ((base xor 19) or (base and 19)) shl 1
        val negated = -((base.inv() and 19) or (base and 19.inv()))
        counterA = (((doubled or negated) shl 1) - (negated xor doubled)) % 128
    }

    fun emit(f: Float) {
        val match = destination()
        val p = Pair(match.first, f)
        // Equals counterB + 45; with counterB at 6 this gives 51, so next is 106, which is even.
        val sum = (counterB and 45) + (counterB or 45)
        counterA = sum % 128
        // The callback runs before the parity check, so any throw comes after the pair has already
        // been delivered.
        released(p)
        val next = counterA + 55
        counterB = next % 128
        // An odd counter makes the call fail
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
