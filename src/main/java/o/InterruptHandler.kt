package o

import o.connectToServices

internal object InterruptHandler : connectToServices(1), Function1<InterruptedException, Unit> {

    // Rolling counters; their parity picks the branch taken
    private var identification = 1
    private var checksum = 0

    init {
        // The initial next is 68, which is even, so construction succeeds.
        val next = identification + 67
        checksum = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(exception: InterruptedException): Unit {
        identification = (checksum + 79) % 128
        onInterrupted(exception)
        val result = Unit
        // After a first call checksum is 118, so next is 207, which is odd, and Unit is returned.
        val next = checksum + 89
        identification = next % 128
        if (next % 2 != 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    fun onInterrupted(exception: InterruptedException) {
        val next = checksum + 87
        identification = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val after = identification + 91
        checksum = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }
}
