/*
 * Adapts a receiver into a no-argument function whose invoke passes it to ActivityState.value and
 * returns Unit.
 */
package o

internal class ChangeFrameIoAccountReference(
    receiver: Any?
) : RemoteActivityViewModel(
    0,
    receiver,
    ActivityState::class.java,
    "onChangeFrameIoAccountClicked",
    "onChangeFrameIoAccountClicked()V",
    0
), Function0<Any> {
    override fun invoke(): Any {
        checkState()
        return Unit
    }

    fun checkState() {
        // A receiver of any other type fails here with ClassCastException.
        ActivityState.value(receiver as ActivityState)
    }
}
