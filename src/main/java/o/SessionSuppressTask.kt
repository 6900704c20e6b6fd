/*
 * Runs the controller's suppress action and then calls onSuppress on the controller's component,
 * exposed as a no-argument function whose invoke delegates to suppress.
 */
package o

import o.clearConnections
import o.connectToServices

internal class SessionSuppressTask(
    private val controller: SessionController,
) : connectToServices(0),
    Function0<Any?> {
    override operator fun invoke(): Unit {
        suppress()
        return Unit
    }

    fun suppress() {
        // The action runs before the component is looked up, so it is performed even when the
        // component is still missing.
        SessionController.getSuppressAction(controller).perform()
        val component = SessionController.getComponent(controller)
        // The component is assigned late; a missing one is reported before use.
        if (component == null) {
            clearConnections.ForegroundServiceStartNotAllowedException("")
        }
        component!!.onSuppress()
    }
}
