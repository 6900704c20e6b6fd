/*
 * Binds a no-argument call to an ArrowHandler's onArrowClicked, passing the name and JVM signature
 * to the superclass as literals. invoke sets lastIndex from state, then dispatchArrowClick sets
 * state from lastIndex, calls the handler, and invoke returns VoidResult.INSTANCE.
 */
package o

internal class ArrowClickFunctionAlt(o: Any?) : BoundFunctionReference(0, o, ArrowHandler::class.java, "onArrowClicked", "onArrowClicked()V", 0), NoArgFunction<Any?> {

    fun dispatchArrowClick() {

        val firstMask = lastIndex and 0x17
        val xorPart = lastIndex xor 0x17
        val mixedMask = xorPart or firstMask
        val firstShift = mixedMask shl 1

        val notPart = lastIndex or 0x17
        val notMask = firstMask.inv()
        val negated = -(notPart and notMask)

        // Same as lastIndex + 0x17.
        val total = ((firstShift or negated) shl 1) - (negated xor firstShift)

        state = total % 128
        val fork = total % 2 == 0

        if (!fork) {
            val receiverObj = receiver as ArrowHandler
            receiverObj.onArrowClicked()
        } else {
            val receiverObj = receiver as ArrowHandler
            receiverObj.onArrowClicked()
            throw NullPointerException()
        }
    }

    override operator fun invoke(): Any {
        val stateValue = state

        val first = stateValue and 1
        val xor = stateValue xor 1
        val mixedMask = xor or first
        val firstShift = mixedMask shl 1

        val notVal = first.inv()
        val negation = -((stateValue or 1) and notVal)

        // Same as state + 1.
        val total = (firstShift xor negation) + ((negation and firstShift) shl 1)
        lastIndex = total % 128

        if ((total % 2) != 0) {
            dispatchArrowClick()
            throw NullPointerException()
        }

        dispatchArrowClick()
        return VoidResult.INSTANCE
    }

    companion object {
        /**
         * state starts at 1, so invoke makes lastIndex 2, which is even, and dispatchArrowClick
         * makes state 25, which is odd. Because 128 is even, the modulo keeps parity, so neither
         * NullPointerException branch runs.
         */
        private var state = 1
        private var lastIndex = 0
    }
}
