/*
 * Switches the controller's panel state to match one toggle value, unless a pending skip consumes
 * it. The skip flag is a shared Ref, so every caller holding it sees the change.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ResumeContinuation(private var skipNext: Ref.BooleanRef, private var enabled: Boolean, private var controller: PanelController) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A pending skip consumes the next enabling value without switching the state
        if (skipNext.element && enabled) {
            // Clearing the flag means only one true value is skipped; a false value is never
            // skipped and leaves the flag set.
            skipNext.element = false
            return
        }
        controller.state.release()
        controller.state = if (enabled) EnabledPanelState(controller) else DisabledPanelState(controller)
    }
}
