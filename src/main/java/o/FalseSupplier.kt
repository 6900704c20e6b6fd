/*
 * Supplies, as a no-argument function, a new isRound<Boolean> built with false on each call.
 * invoke passes the work to createState and returns its result. Both methods rewrite the shared
 * counters before and after, which keeps createCounter odd while invokeCounter stays even.
 */
package o

internal object FalseSupplier : connectToServices(0), Function0<Any> {
    // Parity counters; they stay odd and even, so the failing branches below are never taken.
    private var createCounter = 1
    private var invokeCounter = 106

    fun createState(): isRound<Boolean> {
        createCounter = (invokeCounter + 111) % 128
        // Builds the round with false as its starting value.
        val round: isRound<Boolean> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
        createCounter = (invokeCounter + 125) % 128
        return round
    }

    override fun invoke(): Any {
        val i = createCounter + 29
        invokeCounter = i % 128
        val round: isRound<Boolean>
        if (i % 2 != 0) {
            round = createState()
            val quotient = 40 / 0
        } else {
            round = createState()
        }
        createCounter = (invokeCounter + 5) % 128
        return round
    }
}
