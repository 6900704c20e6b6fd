package o

import o.clearConnections
import o.connectToServices

internal class SessionKeyTask(
    private val allowed: SessionController,
) : connectToServices(0),
    Function0<Any?> {
    override operator fun invoke(): Unit {
        applyKey()
        return Unit
    }

    fun applyKey() {
        val component = SessionController.getComponent(allowed)
        // The component is assigned late; a missing one is reported before use.
        if (component == null) {
            clearConnections.ForegroundServiceStartNotAllowedException("")
        }
        // The !! means onKey never runs on a null component; a NullPointerException is thrown
        // instead.
        component!!.onKey()
    }
}
