package o

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name (see getDisplayCutoutList); a class of its own because Java files name it too. */
abstract class SuspendingLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    getDisplayCutoutList(arity, completion), ContinuationHandle<Any?> {
    constructor(arity: Int) : this(arity, null)

    open fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
