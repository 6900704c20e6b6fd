/*
 * A no-argument function that calls ForegroundServiceStartNotAllowedException on the stored index,
 * then invokes destination.
 */
package o

internal class ServiceStartTask(private val index: getReadIndex, private val destination: Function0<Unit>) : connectToServices(0), Function0<Any?> {
    /**
     * Runs both steps before returning Unit.
     */
    override fun invoke(): Any {
        runIndex()
        return Unit
    }

    fun runIndex() {
        index.ForegroundServiceStartNotAllowedException()
        destination.invoke()
    }
}
