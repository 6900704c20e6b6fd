/*
 * Bound no-argument reference that casts its receiver to Logger and calls
 * onFunctionsButtonLongClicked on it; invoke then returns Unit.
 */
package o

internal class OnFunctionsButtonLongClickedReference(receiver: Any?) :
    RemoteActivityViewModel(0, receiver, Logger::class.java, "onFunctionsButtonLongClicked", "onFunctionsButtonLongClicked()V", 0),
    Function0<Unit> {

    fun callReceiver() {
        val owner = this.receiver as Logger
        owner.onFunctionsButtonLongClicked()
    }

    override fun invoke(): Unit {
        this.callReceiver()
        return Unit
    }
}
