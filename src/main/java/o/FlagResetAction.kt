package o

/**
 * Clears both flags.
 */
internal class FlagResetAction(
    private val firstFlag: isRound<Boolean>,
    private val secondFlag: isRound<Boolean>,
) : connectToServices(0), Function0<Any?> {

    /**
     * Always returns Unit; the flag reset below is the only effect.
     */
    override fun invoke(): Any? {
        ForegroundServiceStartNotAllowedException()
        return Unit
    }

    fun ForegroundServiceStartNotAllowedException() {
        BaseMediaChunkIterator.SuppressLint(this.firstFlag, false)
        BaseMediaChunkIterator.value(this.secondFlag, false)
    }
}
