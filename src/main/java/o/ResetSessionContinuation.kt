/*
 * Runs the body of a two-argument suspend lambda that resets the captured SessionHelper. invoke
 * casts its arguments and hands them to value. value calls create to build a fresh instance
 * holding the same manager, then runs that instance's invokeSuspend with Unit. invokeSuspend
 * rethrows a failed Result's exception, then calls SessionHelper.reset and returns Unit. Each
 * method steps the shared store and parity counters modulo 128, and most throw when the stepped
 * value has the parity they check.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ResetSessionContinuation(host: SessionHelper?, continuation: Continuation<ResetSessionContinuation>?) :
    SuspendLambda(2, continuation as Continuation<Any?>?), SuspendFunction {
    /**
     * Set once from the constructor argument, and passed on by create so each new instance resets
     * the same helper.
     */
    private val `$manager`: SessionHelper?

    init {
        `$manager` = host
    }

    override fun invokeSuspend(result: Any?): Any? {
        // With store at its initial 1, step is 100, which is even, so the body runs and parity
        // becomes 100.
        val step = store + 99
        parity = step % 128
        val coroutine_SUSPENDED: Any = COROUTINE_SUSPENDED
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (result is Result.Failure) {
            throw result.exception
        }
        SessionHelper.reset(`$manager`)
        val next = store + 97
        parity = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    override fun create(`object`: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        val created = ResetSessionContinuation(
            `$manager`,
            continuation as Continuation<ResetSessionContinuation>?
        ) as Continuation<Unit>
        val step = store + 43
        parity = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return created
    }

    override fun invoke(`object`: Any?, object2: Any?): Any? {
        val step = parity + 109
        store = step % 128
        val result = value(`object` as CoroutineScope?, object2 as Continuation<*>?)
        // This check is the reverse of the others: it throws on an even step. With parity 0, step
        // is 109, so it returns.
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    private fun value(p1: CoroutineScope?, continuation: Continuation<*>?): Any? {
        parity = (store + 23) % 128
        // p1 is ignored by create; only the continuation reaches the new instance.
        val created = create(p1, continuation) as ResetSessionContinuation
        // The body is started directly with Unit, so the reset runs before value returns unless it
        // suspends.
        val result = created.invokeSuspend(Unit)
        store = (parity + 125) % 128
        return result
    }

    companion object {
        // Counters stepped on every call; their odd or even state picks the branch taken.
        private var store: Int = 1
        private var parity: Int = 0
    }
}
