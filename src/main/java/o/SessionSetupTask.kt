package o

import o.clearConnections
import o.connectToServices

internal class SessionSetupTask(
    private val controller: SessionController,
) : connectToServices(0),
    Function0<Any?> {
    override operator fun invoke(): Unit {
        setup()
        return Unit
    }

    fun setup() {
        // Setup executes before the component is fetched, so it still runs when no component is
        // assigned yet.
        SessionController.getSetupAction(controller).execute()
        val component = SessionController.getComponent(controller)
        // The component is assigned late; a missing one is reported before use.
        if (component == null) {
            clearConnections.ForegroundServiceStartNotAllowedException("")
        }
        component!!.onSetup()
    }
}
