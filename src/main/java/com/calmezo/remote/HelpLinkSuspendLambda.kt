@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import o.AdjustTestOptions
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

/**
 * Coroutine body that opens the remote help article in the browser.
 */
@Suppress("UNCHECKED_CAST")
internal class HelpLinkSuspendLambda(
    private val context: Context,
    completion: checkDeviceLocationSettings<in HelpLinkSuspendLambda>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        AdjustTestOptions.ForegroundServiceStartNotAllowedException(
            context,
            "https://docs.example/article/93-using-remote-v7"
        )
        // The body has no suspension point, so it always completes with Unit.
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // The value argument is ignored. The copy keeps only the same context.
        val lambda = HelpLinkSuspendLambda(context, completion as checkDeviceLocationSettings<in HelpLinkSuspendLambda>)
        return lambda as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return invokeInScope(scope as CoroutineScope, completion as checkDeviceLocationSettings<in Unit>)
    }

    private fun invokeInScope(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Each call builds a fresh instance for the given completion and resumes it at once with
        // Unit, which is never a failure result, so the link is opened.
        return (create(scope, completion) as HelpLinkSuspendLambda).invokeSuspend(Unit)
    }
}
