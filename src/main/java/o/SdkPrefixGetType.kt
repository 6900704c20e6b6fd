/*
 * A suspend block that stores a non-null user, signals a state change and then sets the host's
 * flag state to true. Each invoke builds a fresh copy through create and runs its body at once.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class SdkPrefixGetType(
    private val user: User?,
    private val prefix: SdkPrefixHost,
    completion: CoroutineContinuation<in SdkPrefixGetType>?
) : SuspendLambdaBase(2, completion), BinaryFunction<CoroutineScope, CoroutineContinuation<in UnitValue>> {

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption result is rethrown, so the user is never stored after a failure.
        if (result is ResultValue.Failure) throw result.exception
        val user = this.user

        // A null user skips every step, and the block just returns the unit value.
        if (user != null) {
            UserStore.getInstance().update(user)
            StateNotifier.notifyChange()
            prefix.flagState().setValue(true);
        }
        return UnitValue.INSTANCE
    }

    // Runs a fresh copy of this block bound to the given continuation.
    private fun startWith(scope: CoroutineScope, completion: CoroutineContinuation<in UnitValue>): Any? {
        val block = create(scope, completion) as SdkPrefixGetType
        return block.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        // Only user and prefix carry over to the copy; the scope value passed in is ignored.
        return SdkPrefixGetType(user, prefix, completion as CoroutineContinuation<in SdkPrefixGetType>?)
    }

    override fun invoke(scope: CoroutineScope, completion: CoroutineContinuation<in UnitValue>): Any? {
        return startWith(scope, completion)
    }

}
