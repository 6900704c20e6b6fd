/*
 * Keeps the suspended state of a storage.getComponentType call: invokeSuspend records the resumed
 * value, flags label, then re-enters that call with this object so it continues where it paused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.features

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetComponentTypeContinuation(
    private val storage: Storage,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedValue: Long = 0

    public override fun invokeSuspend(data: Result<Any?>): Any? {
        result = data.value
        // Flags the continuation as resumed so the suspend function reuses this state
        label = label or Int.MIN_VALUE
        // The returned value, or a suspension marker, goes straight back to whoever resumed this
        // continuation.
        return storage.getComponentType(null, this)
    }
}
