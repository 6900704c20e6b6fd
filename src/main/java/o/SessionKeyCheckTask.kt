package o

import o.clearConnections
import o.connectToServices

internal class SessionKeyCheckTask(
    private val controller: SessionController,
) : connectToServices(0),
    Function0<Any?> {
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
