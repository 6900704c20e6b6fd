/*
 * Passes the value FloatBoxes.unwrap gives for source to a PositionSink's setPositionUs, and the
 * untyped invoke casts its argument and delegates. Counters in the companion are shared by all
 * instances, and their parity decides whether each call returns or throws.
 */
package o

internal class StreamPositionMapper(private var source: Holder<Float>) : MapperBase(1), Function1<Any?, Any?> {

    fun invoke(service: PositionSink) {
        // Rolling counter picks the branch; both push the same value, the odd one then fails.
        val seed = stateCounter
        val shared = seed and 43
        // mixed works out to seed + 43, so seed 107 gives 150, which is even and sets stepCounter
        // to 22.
        val doubled = ((seed xor 43) or shared) shl 1
        val negated = -((seed or 43) and shared.inv())
        val mixed = (doubled xor negated) + ((negated and doubled) shl 1)
        stepCounter = mixed % 128
        if (mixed % 2 == 0) {
            service.setPositionUs(FloatBoxes.unwrap(source))
        } else {
            service.setPositionUs(FloatBoxes.unwrap(source))
            throw ArithmeticException("/ by zero")
        }
        val step = stepCounter
        val flipped = step xor 95
        val carried = (step and 95) shl 1
        // This equals step + 95, so step 22 gives 117, which is odd and throws nothing.
        val next = ((flipped or carried) shl 1) - (carried xor flipped)
        stateCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?): Any? {
        val step = stepCounter
        val flipped = step xor 107
        // This equals step + 107, so the initial 0 gives 107, which is odd and returns Unit.
        val next = (((step and 107) or flipped) shl 1) - (-flipped).inv() - 1
        stateCounter = next % 128
        if (next % 2 == 0) {
            invoke(p1 as PositionSink)
            throw ArithmeticException("/ by zero")
        }
        invoke(p1 as PositionSink)
        return Unit
    }

    private companion object {
        private var stateCounter = 1
        private var stepCounter = 0
    }
}
