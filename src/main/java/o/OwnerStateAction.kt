/*
 * Callback handed to onLogInClicked; invoking it refreshes the listener's state, but only when
 * that state is an ActivityState.
 */
package o

internal class OwnerStateAction(private val listener: AlignmentMapper) : connectToServices(0), Function0<Unit> {

    override fun invoke(): Unit {
        refreshState()
        return Unit
    }

    fun refreshState() {
        (AlignmentMapper.getState(listener) as? ActivityState)?.refresh()
    }
}
