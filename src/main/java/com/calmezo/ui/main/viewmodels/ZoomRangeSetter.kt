// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import android.util.Range
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Stores each zoom range it receives into the model's zoomRange. invoke calls create to build a
 * fresh instance holding that range, then runs invokeSuspend on it at once with a success result.
 */
internal class ZoomRangeSetter(
    private val model: ZoomQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Range<Float>, Continuation<Unit>, Any?> {

    private var range: Range<Float>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The non-null assertion depends on create having set range first. A null passed to create
        // would throw here.
        model.zoomRange = range!!
        return Unit
    }

    override fun create(zoomRange: Any?, completion: Continuation<*>): Continuation<Unit> =
        ZoomRangeSetter(model = model, completion = completion as Continuation<Any?>).apply {
            range = zoomRange as Range<Float>?
        }

    override fun invoke(p1: Range<Float>, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ZoomRangeSetter).invokeSuspend(Result.success(Unit))
}
