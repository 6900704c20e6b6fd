package o

import o.clearConnections
import o.connectToServices
import o.navigateToDestination

internal class SessionKeyCheckTask(
    private val controller: SessionController,
) : connectToServices(0),
    navigateToDestination<Any?> {
    override operator fun invoke(): Unit {
        checkKey()
        return Unit
    }

    fun checkKey() {
        val component = SessionController.getComponent(controller)
        // The component is assigned late; a missing one is reported before use.
        if (component == null) {
            clearConnections.ForegroundServiceStartNotAllowedException("")
        }
        // The !! means onKeyCheck never runs on a null component; a NullPointerException is thrown
        // instead.
        component!!.onKeyCheck()
    }
}
