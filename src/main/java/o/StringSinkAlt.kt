/*
 * Counterpart of StringSink that FactoryBuilder chooses when the config flag is true; invoke
 * passes each message to the empty method below.
 */
package o

internal class StringSinkAlt : connectToServices(1),
    Function1<String, Unit> {

    override fun invoke(message: String): Unit {
        ForegroundServiceStartNotAllowedException(message)
        return Unit
    }

    // The message is ignored.
    fun ForegroundServiceStartNotAllowedException(message: String) {
    }

    companion object {
        @JvmField
        val value = StringSinkAlt()
    }
}
