/*
 * No-argument callback that calls trigger on its FlagController whenever invoked.
 */
package o

internal class FlagTriggerAction(private val controller: FlagController) : connectToServices(0), Function0<Unit> {

    fun value() {
        this.controller.trigger()
    }

    override fun invoke(): Unit {
        value()
        return Unit
    }
}
