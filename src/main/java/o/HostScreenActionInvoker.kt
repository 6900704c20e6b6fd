package o

internal class HostScreenActionInvoker
internal constructor(
    private val request: HostScreen
) : connectToServices(0), Function0<Any> {

    // Runs only for its side effect; the return value is always Unit.
    override fun invoke(): Any {
        this.performAction()
        return Unit
    }

    // Runs the screen's pending action, then refreshes its controller.
    public fun performAction() {
        HostScreen.actionOf(request).execute()
        request.controller().refresh()
    }
}
