// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that forwards a received 10-bit flag to [ToneMapViewModel.set10Bit].
 */
internal class ToneMapTenBitCollector(
    private val model: ToneMapViewModel,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Boolean, Continuation<Unit>, Any?> {

    /**
     * Holds the value handed to create; an instance built only by the constructor keeps false.
     */
    private var flag: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val continuation = ToneMapTenBitCollector(model, completion as Continuation<Any?>)
        // A non-Boolean value fails this cast with ClassCastException, so each collected value
        // gets its own fresh instance carrying that flag.
        continuation.flag = value as Boolean
        return continuation
    }

    override fun invoke(value1: Boolean, value2: Continuation<Unit>): Any? {
        // The body runs at once with a success result, and there is no suspension point, so the
        // write finishes before invoke returns Unit.
        return (create(value1, value2) as ToneMapTenBitCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown and leaves the model unchanged.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            throw exception
        } else {
            model.is10Bit = this.flag
            return Unit
        }
    }
}
