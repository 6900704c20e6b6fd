/*
 * Adapts a two-argument call into a suspendable step that hands a float amount to the target of a
 * ValueOwner. invoke converts its first argument to Float and passes it, with the continuation, to
 * runWith, which builds a fresh instance through create and starts it with invokeSuspend. That
 * instance forwards its stored amount to ValueOwner.targetOf(owner).accept and returns
 * UnitValue.INSTANCE, or rethrows when resumed with a ResultValue.Failure. Every method also
 * rewrites the two shared companion counters.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

@Suppress("UNCHECKED_CAST")
internal class SuspendLambdaAdapter(
    private val owner: ValueOwner,
    completion: ContinuationHandle<in SuspendLambdaAdapter>
) : SuspendLambdaBase(2, completion as ContinuationHandle<Any?>), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Set by create on the new instance only, so the instance that receives invoke keeps 0f here.
     */
    private var amount = 0f

    override fun invokeSuspend(result: Any?): Any? {
        val current = counter
        val i = (current and 0x75.inv()) or (current.inv() and 0x75)
        val i1 = -(-((current and 0x75) shl 1))
        val i2 = (i and i1) + (i1 or i)
        // Kotlin's % keeps the sign of the dividend, so both counters stay within -127 to 127.
        savedState = i2 % 128
        // A failure result skips the accept call, and its exception is rethrown further down.
        if (result !is ResultValue.Failure) {
            ValueOwner.targetOf(owner).accept(amount)
            val i6 = savedState
            val i7 = i6 xor 0x1f
            val i8 = (((i6 and 0x1f) or i7) shl 1) - (-i7).inv() - 1
            counter = i8 % 128
            val unit = UnitValue.INSTANCE
            val current1 = counter
            val i10 = (current1 xor 0x5c) + ((current1 and 0x5c) shl 1)
            val i11 = (i10 and 0.inv()) + (i10 or -1)
            savedState = i11 % 128
            if (i11 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return unit
        }
        // Only the failure path reaches here, and it updates counter before throwing.
        val i8 = savedState + 99 - 1
        val i6 = i8.inv() + ((i8 and 0.inv()) shl 1)
        counter = i6 % 128
        throw result.exception
    }

    private fun runWith(f: Float, completion: ContinuationHandle<in UnitValue>): Any? {
        val current = counter
        val i1 = ((current or 0xc) shl 1) - (current xor 0xc) - 1
        savedState = i1 % 128
        // The argument goes into the new instance, so repeated invokes on one adapter never share
        // an amount.
        val lambda = create(f, completion) as SuspendLambdaAdapter
        val unit = UnitValue.INSTANCE
        if (i1 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i6 = savedState
        val i7 = i6 or 0x51
        val i8 = i7 shl 1
        val i9 = -((i6 and 0x51).inv() and i7)
        val i4 = (i8 and i9) + (i9 or i8)
        counter = i4 % 128
        // Runs the step directly with UnitValue as the resumed result, so accept has already run
        // when runWith returns.
        val out = lambda.invokeSuspend(unit)
        if (i4 % 2 == 0) {
            41 / 0
        }
        return out
    }

    /**
     * value must be a Number, or the cast below throws ClassCastException; an Int 3, for example,
     * becomes amount 3.0f.
     */
    override fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<UnitValue> {
        val lambda = SuspendLambdaAdapter(owner, completion as ContinuationHandle<in SuspendLambdaAdapter>)
        val i2 = savedState
        val i3 = i2 and 0x65
        val i4 = ((i2 xor 0x65) or i3) shl 1
        val i5 = -((i2 or 0x65) and i3.inv())
        val i = (i4 and i5) + (i5 or i4)
        counter = i % 128
        lambda.amount = (value as Number).toFloat()
        val j4 = savedState
        val j5 = (j4 or 0x23) shl 1
        val j6 = -((j4.inv() and 0x23) or (j4 and 0x23.inv()))
        val j2 = (j5 and j6) + (j6 or j5)
        counter = j2 % 128
        return lambda as ContinuationHandle<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val current = counter
        val i2 = (current and 0x27.inv()) or (current.inv() and 0x27)
        val i3 = (current and 0x27) shl 1
        val i = ((i2 or i3) shl 1) - (i3 xor i2)
        savedState = i % 128
        // The first argument must be a Number, and the second must be the caller's continuation.
        val f = (p1 as Number).toFloat()
        val out = runWith(f, p2 as ContinuationHandle<in UnitValue>)
        val j2 = savedState
        val j3 = j2 and 0x5b
        val j4 = ((j2 or 0x5b) and j3.inv()) + (j3 shl 1)
        counter = j4 % 128
        return out
    }

    companion object {
        // Mixing counters updated on every call.
        private var savedState = 0
        private var counter = 1
    }
}
