package o

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name (see getDisplayCutoutList); a class of its own because Java files name it too. */
abstract class CoroutineLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    getDisplayCutoutList(arity, completion), CoroutineContinuation<Any?>, ResumeCallback<Any?> {
    constructor(arity: Int) : this(arity, null)

    open fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(value: Any?, completion: ResumeCallback<*>): ResumeCallback<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
