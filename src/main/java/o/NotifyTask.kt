/*
 * Invoking it dispatches the PRESET_A event for its round through WhiteBalanceContent, then
 * returns Unit.
 */
package o

public class NotifyTask(private val round: Round<EventType>) :
    BaseTask(0), Function0<Any> {
    public override fun invoke(): Any {
        dispatchPresetA()
        return Unit
    }

    public fun dispatchPresetA() {
        WhiteBalanceContent.dispatch(round, EventType.PRESET_A)
    }
}
