package adjust

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name (see o.getDisplayCutoutList); a class of its own because Java files name it too. */
abstract class SuspendingBlock(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    o.getDisplayCutoutList(arity, completion), Resumable<Any?> {
    constructor(arity: Int) : this(arity, null)

    open fun create(value: Any?, completion: Resumable<*>): Resumable<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
