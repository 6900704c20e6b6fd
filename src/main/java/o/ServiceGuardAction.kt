/*
 * A one-argument callback that pushes the current float from shared state into the target it
 * receives.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ServiceGuardAction(
    private val componentGuard: ValueState<Float>
) : Lambda<Unit>(1), Function1<ValueTarget, Unit> {

    fun value(guard: ValueTarget) {
        // The value is read anew on every call, so the target always receives the latest value.
        val currentValue = LensQamContent.floatValue(componentGuard)
        guard.applyValue(currentValue)
    }

    override fun invoke(guard: ValueTarget) {
        value(guard)
    }
}
