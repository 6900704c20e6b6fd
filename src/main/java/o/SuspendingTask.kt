package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// Applies every value of the panel toggle on the given dispatcher; the collection never ends normally.
internal class SuspendingTask(private var dispatcher: CoroutineDispatcher, private var skipNext: Ref.BooleanRef, private var controller: PanelController) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // skipNext and controller are shared by reference, so a skip set elsewhere affects the
        // next value.
        PanelToggle.enabled.collect(DispatchedAction(dispatcher, skipNext, controller))
    }
}
