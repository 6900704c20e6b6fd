package o

class CallbackOwnerRunnable(
    private val owner: CallbackOwner,
) : Runnable {

    override fun run() {
        // next is counter + 15 and i is shadowCounter + 87, so counter 1 gives i 103.
        val next = (counter xor 15) + ((counter and 15) shl 1)
        shadowCounter = next % 128
        CallbackOwner.onRun(owner)
        val i = ((shadowCounter xor 88) + ((shadowCounter and 88) shl 1)) - 1
        counter = i % 128
        // The counter stays odd, so the exception below is not reached.
        if (i % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        private var counter = 1
        private var shadowCounter = 0
    }
}

class Listener(
    private val owner: CallbackOwner,
) : getCurrentAdIndexInAdGroup<Any?> {

    override fun TargetApi(value: Any?) {
        // The and plus the or of a pair equals their sum, so sum is counter + 73, here 73.
        val sum = (counter and 0x49) + (counter or 0x49)
        shadowCounter = sum % 128
        CallbackOwner.onResult(owner, value as setPreparePositionOverrideToUnpreparedMaskingPeriod)
        // The counter never changes, so the sum stays odd and the exception below is not reached.
        if (sum % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var shadowCounter = 1
        private var counter = 0
    }
}
