package o

/**
 * Task that returns a string read from its source
 */
internal class TextTask(
    private val source: isRound<String>
) : connectToServices(0), Function0<String> {

    /**
     * Reads the source again on every invoke; nothing is cached here.
     */
    override fun invoke(): String = text()

    /**
     * Returns the text from the source
     */
    fun text(): String = source.ForegroundServiceStartNotAllowedException()
}
