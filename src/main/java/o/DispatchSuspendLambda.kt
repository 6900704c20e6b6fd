/*
 * Implements a two-argument suspend lambda that, when resumed with anything other than a failed
 * outcome, disconnects the shared MultiCamSession for a user tap and completes with
 * VoidResult.INSTANCE; a failed outcome has its error rethrown instead. invoke casts its arguments
 * and hands them to runSuspend, which builds a fresh instance through create, bound to the same
 * session, and resumes it once through invokeSuspend. Every method also advances the companion
 * counters, reading one of state and stateB and writing the other modulo 128.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

/**
 * The arity of 2 passed to the base matches the two arguments that invoke accepts.
 */
internal class DispatchSuspendLambda(
    private val session: MultiCamSession,
    settings: Resumable<in DispatchSuspendLambda>?
) : SuspendLambdaBase(2, settings), BinaryFunction<Any?, Any?, Any?> {
    private var lambdaOwner: Int = 0
    companion object {
        // Rolling counters mixed on every call; certain parities make a call throw.
        private var state = 0
        private var stateB = 1
    }

    override fun invokeSuspend(result: Any?): Any? {
        val current = state
        // Works out to current + 93, so with state 0 the value stored in stateB is 93.
        val next = ((current or 93) shl 1) - (current xor 93)
        stateB = next % 128
        if (result !is Outcome.Failed) {
            session.disconnect("FR: MultiCam, reason user tap disconnect")
            val afterCall = state
            val sum = (afterCall and 12) + (afterCall or 12)
            // Reduces to afterCall + 11: sum is afterCall + 12, and adding the inverse to twice
            // the value subtracts one.
            val following = (sum.inv() + ((sum and 0.inv()) shl 1))
            stateB = following % 128
            if (following % 2 == 0) {
                (null as Array<Any>).size
            }
            return VoidResult.INSTANCE
        }
        val failedBase = state
        // Equals failedBase + 85; an odd value rethrows the stored error straight away.
        val check = ((failedBase or 85) shl 1) - (failedBase xor 85)
        stateB = check % 128
        if (check % 2 != 0) {
            throw result.error
        }
        val error = result.error
        (null as Array<Any>).size
        throw error
    }

    private fun runSuspend(value: Boolean, settings: Resumable<in VoidResult>?): Any? {
        val current = state
        val mixed = (current and 91).let { low ->
            val doubledOr = (current xor 91 or low) shl 1
            // Combined with the line above, mixed works out to current + 91.
            val negatedXor = -((current or 91) and low.inv())
            (doubledOr xor negatedXor) + ((negatedXor and doubledOr) shl 1)
        }
        stateB = mixed % 128
        val lambdaInstance: DispatchSuspendLambda = create(value, settings) as DispatchSuspendLambda
        if (mixed % 2 == 0) {
            (null as Array<Any>).size
        }
        val base = state
        val low = base and 0xf
        // Adding the low four bits to the or-ed value gives base + 15.
        val sum = low + (base xor 0xf or low)
        stateB = sum % 128
        // The new instance is resumed directly, and its result is what this call returns.
        val outcome = lambdaInstance.invokeSuspend(VoidResult.INSTANCE)
        val following = state + 74 - 1
        stateB = following % 128
        if (following % 2 == 0) {
            (null as Any).hashCode()
        }
        return outcome
    }

    override fun create(value: Any?, settings: Resumable<*>?): Resumable<VoidResult> {
        val created = DispatchSuspendLambda(session, settings as Resumable<in DispatchSuspendLambda>?)
        val resumable = created as Resumable<VoidResult>
        val base = stateB
        val shifted = base + 120
        // Yields base + 119; for example, stateB 9 gives 128, which stores 0 in state.
        val next = (shifted.inv() + ((shifted and 0.inv()) shl 1))
        state = next % 128
        if (next % 2 != 0) {
            (null as Any).hashCode()
        }
        return resumable
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val current = stateB
        val next = ((current or 0x27) shl 1) - (current xor 0x27)
        state = next % 128
        // Any value that is not a Boolean fails this cast before the session is touched.
        val flag = value as Boolean
        val settings = completion as Resumable<in VoidResult>?
        return runSuspend(flag, settings).also {
            val latest = stateB
            val doubledOr = (latest or 67) shl 1
            val negatedXor = -((latest.inv() and 67) or (latest and 67.inv()))
            // Works out to latest + 67 before the modulo is taken.
            val after = (doubledOr xor negatedXor) + ((negatedXor and doubledOr) shl 1)
            state = (after % 128)
        }
    }
}
