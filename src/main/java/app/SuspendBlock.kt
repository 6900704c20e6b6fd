package app

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name (see o.getDisplayCutoutList); a class of its own because Java files name it too. */
abstract class SuspendBlock(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    o.getDisplayCutoutList(arity, completion), CoroutineCallback<Any?> {
    constructor(arity: Int) : this(arity, null)

    open fun create(value: Any?, completion: CoroutineCallback<*>): CoroutineCallback<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
