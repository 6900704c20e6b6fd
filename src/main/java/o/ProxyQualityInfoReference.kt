/*
 * Wraps an ActivityState receiver as a no-argument function: invoke calls checkState, which passes
 * the receiver to ActivityState.containsTypeVariable, then returns Unit.
 */
package o

internal class ProxyQualityInfoReference(
    receiver: Any?
) : RemoteActivityViewModel(
    0,
    receiver,
    ActivityState::class.java,
    "showProxyQualityInfoDialog",
    "showProxyQualityInfoDialog()V",
    0
), Function0<Any> {
    override fun invoke(): Any {
        checkState()
        return Unit
    }

    fun checkState() {
        val receiver = receiver as ActivityState
        ActivityState.containsTypeVariable(receiver)
    }
}
