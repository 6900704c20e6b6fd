/*
 * Provides a single reusable no-op callback, reached through INSTANCE, whose invoke calls the
 * empty run and returns Unit.
 */
package o

internal class ResetHandler : connectToServices(0), Function0<Any> {
    override fun invoke(): Any {
        run()
        return Unit
    }

    // Does nothing.
    fun run() {
    }

    companion object {
        @JvmField
        val INSTANCE = ResetHandler()
    }
}
