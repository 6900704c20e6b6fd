package o

import kotlin.jvm.internal.Lambda

/**
 * Each call leaves mirrorCounter at counter + 47, so the next call's counter is the previous one
 * plus 108, mod 128.
 */
object FalseLambda : Lambda<Boolean>(0), Function0<Boolean> {

    @JvmField
    val value: FalseLambda
    private var counter: Int = 0
    private var mirrorCounter: Int = 1
    init {
        value = this
        val sum = (counter and 14) + (counter or 14)
        // ((sum or -1) shl 1) - sum.inv() equals sum - 1, so this starts at 0 + 14 - 1 = 13.
        mirrorCounter = (((sum or -1) shl 1) - sum.inv()) % 128
    }
    override fun invoke(): Boolean {
        val sum = mirrorCounter + 62
        // Equals mirrorCounter + 61: the first call gives 13 + 61 = 74.
        val next = ((sum or -1) shl 1) - sum.inv()
        counter = next % 128
        val result = flag()
        // An odd counter makes the call fail
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }
    private fun flag(): Boolean {
        var base = counter
        val common = base and 17
        val next = ((((base xor 17) or common) shl 1) - (-((base or 17) and common.inv())).inv()) - 1
        mirrorCounter = next % 128
        base = counter
        val sum = (base and 48) + (base or 48)
        mirrorCounter = (((sum or -1) shl 1) - sum.inv()) % 128
        return false
    }
}
