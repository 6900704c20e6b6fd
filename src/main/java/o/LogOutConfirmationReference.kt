/*
 * Wraps an ActivityState receiver as a no-argument function: invoke runs createSpecialized, which
 * hands the receiver to ActivityState.createSpecializedTypeReference, then returns Unit.
 */
package o

internal class LogOutConfirmationReference(
    receiver: Any?
) : RemoteActivityViewModel(
    0,
    receiver,
    ActivityState::class.java,
    "showLogOutConfirmationDialog",
    "showLogOutConfirmationDialog()V",
    0
), Function0<Any> {
    override fun invoke(): Any {
        createSpecialized()
        return Unit
    }

    fun createSpecialized() {
        ActivityState.createSpecializedTypeReference(receiver as ActivityState)
    }
}
