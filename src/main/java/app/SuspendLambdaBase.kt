package app

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name (see o.getDisplayCutoutList); a class of its own because Java files name it too. */
abstract class SuspendLambdaBase(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    o.getDisplayCutoutList(arity, completion), SuspendContinuation<Any?> {
    constructor(arity: Int) : this(arity, null)

    open fun create(value: Any?, completion: SuspendContinuation<*>): SuspendContinuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
