/*
 * Turns each Boolean the collected flow emits into a ResumeContinuation run on the given
 * dispatcher, sharing the skip flag and controller.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class DispatchedAction(private var dispatcher: CoroutineDispatcher, private var skipNext: Ref.BooleanRef, private var controller: PanelController) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // withContext suspends until the state switch completes, so the flow's next value waits
        // for it.
        withContext(dispatcher, ResumeContinuation(skipNext, value, controller))
    }
}
