package o

/**
 * The result is always the unit instance; the counters never affect it.
 */
internal object `verifyCorrectness$1` : connectToServices(0), Function0<Any> {
    // Counter state that is only carried between calls and never read by the result.
    private var counter: Int = 1
    private var shadowCounter: Int = 0

    init {
        shadowCounter = (counter + 121) % 128
    }

    @Override
    override fun invoke(): Any {
        shadowCounter = (counter + 95) % 128
        advanceCounter()
        counter = (shadowCounter + 73) % 128
        return Unit
    }

    fun advanceCounter() {
        shadowCounter = (counter + 11) % 128
    }
}
