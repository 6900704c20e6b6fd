package o

internal class ControllerCallbackTask(
    private val controller: getReadIndex,
    private val callback: Function0<Unit>
) : connectToServices(0), Function0<Unit> {

    /**
     * Runs the controller step before the callback; invoke always returns Unit.
     */
    fun perform() {
        controller.ForegroundServiceStartNotAllowedException()
        callback.invoke()
    }

    override fun invoke(): Unit {
        perform()
        return Unit
    }
}
