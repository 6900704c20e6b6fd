/*
 * Handles each white-balance state: create() copies the state into a fresh instance, and invoke()
 * runs that instance's invokeSuspend() at once, which shows the state on the HUD and sends a
 * locked flag through isWbTempLockedState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote.ui.main.viewmodels

import adjust.LockState
import com.calmezo.features.WhiteBalanceFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class ShowAwbLockCollector(
    private val model: RemoteControlFragmentViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<WhiteBalanceFeature.AwbState, Continuation<Unit>, Any?> {

    // State handed over in create(), read when the lambda body runs
    private var awbState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in before the state is read.
        result.getOrThrow()
        val state = awbState as WhiteBalanceFeature.AwbState
        model.showAwbStateOnHud(state)
        // The temperature counts as locked in manual mode, or in auto mode while the AWB lock holds
        model.isWbTempLockedState.ServiceStartNotAllowedException(
            when (state.mode) {
                // OFF yields true whatever lockState is, and modes other than OFF and AUTO yield
                // false.
                WhiteBalanceFeature.Mode.OFF -> true
                WhiteBalanceFeature.Mode.AUTO -> state.lockState == LockState.LOCKED
                else -> false
            }
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // One instance per value keeps each call's state apart from the receiver's.
        val collector = ShowAwbLockCollector(model, completion as Continuation<Any?>)
        collector.awbState = value
        return collector
    }

    /**
     * The body never suspends, so the result is Unit unless it throws.
     */
    override fun invoke(state: WhiteBalanceFeature.AwbState, completion: Continuation<Unit>): Any? =
        (create(state, completion) as ShowAwbLockCollector).invokeSuspend(Result.success(Unit))
}
