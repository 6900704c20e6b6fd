/*
 * Compares a FocusQamModel's pullPointA with its position, both through the isSatisfied getter and
 * through invoke as a no-argument function. invoke reads isSatisfied, and both of them step the
 * companion counters slot and seed. The result is true unless the points match and the counter sum
 * at that step is even, so an equal pair alone does not fix the answer.
 */
package o

import com.calmezo.layout.qam.model.FocusQamModel

internal class PullPointAEqualityCheck(
    private val value: FocusQamModel
) : LambdaBase(0), NoArgFunction<Boolean?> {

    val isSatisfied: Boolean?
        get() {
            var next = slot + 11
            seed = next % 128
            val pullPointA = value.pullPointA
            val position = value.position
            if (next % 2 != 0) {
                val trap = 41 / 0
            }
            // Only set when both points match and the counter is even
            var matched = 0
            if (pullPointA == position) {
                next = slot + 117
                seed = next % 128
                if (next % 2 == 0) {
                    matched = 1
                }
            } else {
                next = seed + 45
                slot = next % 128
            }
            // With slot at 1 and equal points, next is 118, which is even, so matched becomes 1
            // and the result is false; an odd sum leaves it true.
            val result: Boolean? = matched == 0
            next = slot + 35
            seed = next % 128
            return result
        }

    override fun invoke(): Boolean? {
        var next = slot + 29
        seed = next % 128
        val isPullPointAChecked = isSatisfied
        next = slot + 71
        seed = next % 128
        if (next % 2 != 0) {
            val trap = 25 / 0
        }
        return isPullPointAChecked
    }

    public companion object {

        private var slot = 1
        private var seed = 0
    }
}
