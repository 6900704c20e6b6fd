package o

internal class ControllerCallbackTask(
    private val controller: getReadIndex,
    private val callback: navigateToDestination<keyFor>
) : connectToServices(0), navigateToDestination<keyFor> {

    /**
     * Runs the controller step before the callback; invoke always returns keyFor.INSTANCE.
     */
    fun perform() {
        controller.ForegroundServiceStartNotAllowedException()
        callback.invoke()
    }

    override fun invoke(): keyFor {
        perform()
        return keyFor.INSTANCE
    }
}
