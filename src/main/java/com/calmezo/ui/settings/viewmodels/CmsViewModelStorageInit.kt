// SuspendLambda and Result.Failure are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.ui.settings.viewmodels

import com.calmezo.features.Storage
import com.calmezo.firebase.FirebaseLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

// Coroutine body that refreshes the storage settings of the view model and marks it initialized.
internal class CmsViewModelStorageInit(
    private val flag: Ref.BooleanRef,
    private val viewModel: CmsViewModel,
    private val list: java.util.ArrayList<String>,
    completion: Continuation<in CmsViewModelStorageInit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A resumed failure is rethrown before any view model state changes.
        if (result is Result.Failure) {
            throw result.exception
        }
        // Only when the flag is set are the list's current entries replaced by the captured list;
        // otherwise they are kept as they are.
        if (flag.element) {
            viewModel.storageLocationList.let{
                it.clear()
                it.addAll(list)
            }
        }
        viewModel.isUnlimitedFileSizeSupported = Storage.isUnlimitedFileSizeSupported()
        try {
            // The location is found by matching positions across two lists, so they must stay
            // aligned. If the value list is [a, b] and the type is b, index 1 picks the second
            // label. A missing type gives -1, which throws and leaves the old location in place.
            viewModel.storageLocation =
                viewModel.storageLocationList[
                        viewModel.storageLocationValueList.indexOf(
                            Storage.getType()
                        )]
        } catch (exception: Exception) {
            // Cancellation is not logged; any other failure is logged at high level.
            if (exception !is CancellationException) {
                FirebaseLogger.logException(exception, level = FirebaseLogger.ExceptionLevel.HIGH)
            }
        }
        // Set even when the location lookup failed.
        viewModel.isInitialized = true
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The incoming value is ignored; the new instance shares the same flag, view model and
        // list.
        return CmsViewModelStorageInit(
            flag, viewModel, list, completion as Continuation<in CmsViewModelStorageInit>
        )
    }

    private fun suspendInvoke(
        scope: CoroutineScope, settings: Continuation<in Unit>
    ): Any? {
        // Runs the body at once on a fresh instance, passing Unit as the resume value.
        return (create(scope, settings) as CmsViewModelStorageInit).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return suspendInvoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }
}
