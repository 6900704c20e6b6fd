// The coroutine runtime base classes and Result internals used here are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds setTemp's label and locals across a suspension.
 */
internal class WhiteBalanceTempContinuation : ContinuationImpl {
    var LOCAL_e: Any? = null
    var LOCAL_label: Int = 0
    private val model: WhiteBalanceViewModel
    var LOCAL_result: Any? = null
    var LOCAL_flag: Boolean = false

    constructor(model: WhiteBalanceViewModel, completion: Continuation<*>?) : super(completion as Continuation<Any?>?) {
        this.model = model
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // The raw value is kept unchecked and may hold a failure for setTemp to handle.
        LOCAL_result = `$result`.value
        // Marks the continuation as resumed so setTemp continues from its saved state.
        LOCAL_label = LOCAL_label or Int.MIN_VALUE
        // Passing this object lets setTemp read its saved state. On every resume it gets 0f and
        // false.
        return model.setTemp(0f, false, this)
    }
}
