/*
 * Writes a SessionSnapshot into a SessionStateStore as a two-argument coroutine lambda. Calling
 * invoke builds a fresh instance through create, which keeps the snapshot in value. It then runs
 * invokeSuspend with UnitValue as the result. A Failure result is rethrown before any holder is
 * updated.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

internal class SessionIdValueContinuation(
    private val store: SessionStateStore,
    completion: CoroutineContinuation<in SessionIdValueContinuation>?
) : CoroutineLambda(2, completion as CoroutineContinuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    // Resume label; this block never suspends, so it stays at its start value.
    private var label = 0
    private var value: Any? = null

    /**
     * Each call gets its own instance over the same store, so its snapshot lives in that
     * instance's value.
     */
    override fun create(argument: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        val continuation = SessionIdValueContinuation(store, completion as CoroutineContinuation<in SessionIdValueContinuation>)
        continuation.value = argument
        return continuation as CoroutineContinuation<UnitValue>
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return runSuspend(first as SessionSnapshot?, second as CoroutineContinuation<in UnitValue>)
    }

    private fun runSuspend(snapshot: SessionSnapshot?, completion: CoroutineContinuation<in UnitValue>): Any? {
        return (create(snapshot, completion) as SessionIdValueContinuation).invokeSuspend(UnitValue)
    }

    // Copies the snapshot's parts into the store's three holders.
    override fun invokeSuspend(result: Any?): Any? {
        if (result is Outcome.Failure) {
            throw result.exception
        }
        // A null snapshot fails this non-null cast and throws before any holder changes.
        val snapshot = value as SessionSnapshot
        // Updates run in the order value, load state, status, so an update that throws skips the
        // later ones.
        SessionStateStore.accessValueHolder(store).update(snapshot.value())
        SessionStateStore.accessLoadStateHolder(store).update(snapshot.loadState())
        SessionStateStore.accessStatusHolder(store).update(snapshot.status())
        return UnitValue
    }
}
