/*
 * Singleton no-argument function that only updates a private counter and throws if the derived
 * value is odd.
 */
package o

import kotlin.jvm.internal.Lambda

object UnitSupplier : Lambda<Unit>(0), Function0<Unit> {

    @JvmField
    val value: UnitSupplier
    private var mirrorCounter: Int = 0
    private var counter: Int = 1
    override fun invoke() {
        val base = counter
        val doubled = (base or 103) shl 1
        val negated = -(base xor 103)
        // Equals counter + 103; counter stays 1, giving 104, which is even.
        val next = ((doubled or negated) shl 1) - (negated xor doubled)
        mirrorCounter = next % 128
        // An odd counter makes the call fail
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    init {
        value = this
        // Equals counter + 41, which is 42 on first load.
        val next = (counter xor 41) + ((counter and 41) shl 1)
        mirrorCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
