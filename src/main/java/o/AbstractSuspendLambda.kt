package o

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name (see getDisplayCutoutList); a class of its own because Java files name it too. */
abstract class AbstractSuspendLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    getDisplayCutoutList(arity, completion) {
    constructor(arity: Int) : this(arity, null)
}
