/*
 * Singleton no-argument function whose call only updates a private counter and throws when a
 * derived value turns out odd.
 */
package o

import kotlin.jvm.internal.Lambda

internal object UnitProvider : Lambda<Unit>(0), Function0<Unit> {

    @JvmField
    val value: UnitProvider
    override fun invoke() {
        val sum = counter + 22 - 1
        mirrorCounter = sum % 128
        // An odd counter makes the call fail
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        val base: Int = counter
        // Equals counter + 91; with counter at 13, the two values here are 34 and 104, both even.
        val next = ((base or 91) shl 1) - (base xor 91)
        mirrorCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private var counter: Int = 1
    private var mirrorCounter: Int = 0

    init {
        value = this
        val base = mirrorCounter
        val common = base and 13
        // Works out to mirrorCounter + 13, so counter starts at 13 and this odd result passes the
        // check.
        val next = ((((base xor 13) or common) shl 1) - ((base or 13) and common.inv()))
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
