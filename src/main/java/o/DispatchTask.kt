/*
 * Invoking it dispatches the TEMP event for its round through WhiteBalanceContent.
 */
package o

class DispatchTask(private val round: Round<EventType>) : BaseTask(0), Function0<Any> {
    fun dispatchTemp() {
        WhiteBalanceContent.dispatch(round, EventType.TEMP)
    }

    override fun invoke(): Any {
        dispatchTemp()
        return Unit
    }
}
