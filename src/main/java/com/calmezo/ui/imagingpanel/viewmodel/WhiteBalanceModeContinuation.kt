// The coroutine runtime base classes and Result helpers used here are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.AwbLock
import o.SlidingPercentileSample

/**
 * Runs a one-shot coroutine body on a CoroutineScope that handles a white balance mode change for
 * the captured view model. When mode is AWB_UNLOCKED, it first stamps wbModeTick with the current
 * time. It then passes the imaging manager and mode to SlidingPercentileSample.dispatch, followed
 * by a freshly fetched manager on its own. create copies mode and viewModel into a new instance
 * for each launch, and invoke runs that instance at once.
 */
internal class WhiteBalanceModeContinuation(private val mode: AwbLock, private val viewModel: WhiteBalanceViewModel, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return WhiteBalanceModeContinuation(mode, viewModel, completion) as Continuation<Unit>
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as WhiteBalanceModeContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        `$result`.throwOnFailure()
        // Other lock states leave wbModeTick unchanged.
        if (mode === AwbLock.AWB_UNLOCKED) {
            viewModel.wbModeTick = System.currentTimeMillis()
        }
        val manager = viewModel.getImagingManager()
        SlidingPercentileSample.dispatch(arrayOf<Any?>(manager, mode), 504312466, -504312365, System.identityHashCode(manager))
        // The manager is read again, so the second dispatch gets whatever getImagingManager
        // returns after the first one.
        val refreshedManager = viewModel.getImagingManager()
        SlidingPercentileSample.dispatch(arrayOf<Any?>(refreshedManager), -1716088331, 1716088380, System.identityHashCode(refreshedManager))
        return Unit
    }
}
