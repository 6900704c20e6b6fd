/*
 * On each event, stores AppEvents.isActive() in the owner's activeState, then reads it back and
 * clears owner.enabled when it is false; it never sets enabled back to true.
 */
package o

internal class SuspendInvoker<T>(private val owner: Logger) : setMinRemoteProtobufVersion<Any?> {

    override fun TargetApi(value: Any?, settings: checkDeviceLocationSettings<in Unit>): Any? {
        return this.handleEvent(value as AppEvents.Event, settings)
    }

    fun handleEvent(e: AppEvents.Event, settings: checkDeviceLocationSettings<in Unit>): Any? {
        owner.activeState.ServiceStartNotAllowedException(AppEvents.isActive())
        if (!(owner.activeState.ForegroundServiceStartNotAllowedException() as Boolean)) {
            owner.enabled = false
        }

        return Unit
    }
}
