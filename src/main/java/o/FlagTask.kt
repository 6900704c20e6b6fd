package o

/**
 * Task that returns a boolean read from its source
 */
internal class FlagTask(
    private val source: isRound<Boolean>
) : connectToServices(0), Function0<Boolean> {

    /**
     * Reads the source again on every invoke; nothing is cached here.
     */
    override fun invoke(): Boolean = flag()

    /**
     * Returns the flag from the source
     */
    fun flag(): Boolean = source.ForegroundServiceStartNotAllowedException()
}
