/*
 * Acts as a suspending two-argument function that reacts to each emitted list of LUT bitmaps:
 * invoke builds a fresh instance through create and runs its invokeSuspend, which ends in the
 * model's refreshLutList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class LutListCollector(
    private val model: LutQamViewModel,
    completion: Continuation<Unit>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<List<Bitmap>, Continuation<Unit>, Any?> {

    // The emitted list is not used; the current LUT bitmaps are read again from the imaging manager.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed result passed into this step, so refreshLutList is skipped
        // when resumption failed.
        result.getOrThrow()
        val list = model.imagingManager.lutBitmaps().value()
        model.refreshLutList(list)
        return Unit
    }

    /**
     * Each call yields a new instance sharing the same model, so every emission gets its own
     * continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LutListCollector(model, completion as Continuation<Unit>)

    private fun collectList(list: List<Bitmap>, completion: Continuation<Unit>): Any? =
        (create(list, completion) as LutListCollector).invokeSuspend(Result.success(Unit))

    override fun invoke(list: List<Bitmap>, completion: Continuation<Unit>): Any? =
        collectList(list, completion)
}
