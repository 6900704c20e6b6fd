/*
 * A shared String consumer that FactoryBuilder chooses when the config flag is false; invoke
 * forwards to the empty method below and returns Unit.
 */
package o

internal class StringSink : connectToServices(1), Function1<String, Unit> {

    override fun invoke(message: String): Unit {
        ServiceStartNotAllowedException(message)
        return Unit
    }

    // The message is ignored.
    fun ServiceStartNotAllowedException(message: String) {
    }

    companion object {
        @JvmField
        val ServiceStartNotAllowedException = StringSink()
    }
}
