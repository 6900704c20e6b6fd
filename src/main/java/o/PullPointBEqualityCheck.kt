/*
 * Compares a FocusQamModel's pullPointB with its position, both as isSatisfied and through invoke
 * as a no-argument function. Each read steps the companion counters slot and seed by fixed amounts
 * modulo 128, and invoke steps them again after the getter returns. Unlike the pullPointA check,
 * the comparison alone decides the result.
 */
package o

import com.calmezo.layout.qam.model.FocusQamModel

internal class PullPointBEqualityCheck(
    private val value: FocusQamModel
) : LambdaBase(0), NoArgFunction<Boolean?> {

    val isSatisfied: Boolean?
        get() {
            var next = slot + 101
            seed = next % 128
            var matched = 0
            if (next % 2 != 0) {
                val pullPointB = value.pullPointB
                val position = value.position
                throw NullPointerException()
            }
            // A match sets matched to 1, so the result is false; for example, pullPointB 3 and
            // position 3 give false.
            if (value.pullPointB == value.position) {
                next = slot + 65
                seed = next % 128
                matched = 1
            } else {
                next = seed + 53
                slot = next % 128
            }
            // True when pull point B differs from the current position
            val result: Boolean? = matched == 0
            next = seed + 103
            slot = next % 128
            return result
        }

    override fun invoke(): Boolean? {
        var next = slot + 55
        seed = next % 128
        val isPullPointBChecked = isSatisfied
        next = slot + 73
        seed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return isPullPointBChecked
    }

    public companion object {

        /**
         * Companion state, shared by all instances of this check.
         */
        private var slot = 1
        private var seed = 0
    }
}
