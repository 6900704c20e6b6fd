/*
 * Provides one shared no-argument callback whose invoke runs an empty body and returns Unit.
 */
package o

internal class EmptyAction : connectToServices(0), Function0<Any> {
    override fun invoke(): Any {
        run()
        return Unit
    }

    // Does nothing.
    fun run() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
