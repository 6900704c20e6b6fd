package o

import kotlinx.coroutines.CoroutineDispatcher

internal class SelectionLambdaCoroutine<T>(
    private val dispatcher: CoroutineDispatcher,
    private val target: ColorTransforms.Target,
    private val overrideLambda: SelectionOverrideLambda
) : ValueCollector<Boolean> {
    // Passes each value, together with the stored state, to a suspending block run against the dispatcher.
    override suspend fun onValue(value: Boolean) {
        // Each value gets a fresh block. Both casts are checked at runtime and throw
        // ClassCastException if the types don't match.
        ContextRunner.runIn(dispatcher as ExecutionContext, SuspendingLambdaContinuation(target, value, overrideLambda, null) as SuspendBlock)
    }
}
