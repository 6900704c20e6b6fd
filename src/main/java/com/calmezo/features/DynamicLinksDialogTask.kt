/*
 * Shows a non-cancelable confirmation dialog as a coroutine body, with the positive button acting
 * on the parcelable and the negative button holding the dialog itself. create makes a fresh copy
 * tied to a completion, and invoke casts its arguments and runs that copy's invokeSuspend. The
 * companion gives static entry points that start DynamicLinksConfirmTask in the DynamicLinks scope
 * or dismiss a given dialog.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.features

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import common.AppDialog
import common.CancelClickListener
import common.ConfirmClickListener
import o.CustomVersionedParcelable
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceInfo

/**
 * Coroutine block that shows a non-cancelable dialog with a positive button
 * acting on [parcelable] and a negative button.
 */
class DynamicLinksDialogTask internal constructor(
    private val context: Context,
    private val parcelable: CustomVersionedParcelable,
    settings: checkDeviceLocationSettings<Unit?>?
) : getDisplayCutoutList(2, settings),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return DynamicLinksDialogTask(context, parcelable, completion as checkDeviceLocationSettings<Unit?>)
    }

    override fun invoke(scope: Any?, settings: Any?): Any? {
        return execute(scope as CoroutineScope, settings as checkDeviceLocationSettings<Unit?>)
    }

    // Runs a fresh copy of this block bound to the given continuation.
    private fun execute(scope: CoroutineScope, listener: checkDeviceLocationSettings<Unit?>): Any? {
        // The scope argument only fills create's value slot and is otherwise unused. The listener
        // becomes the new copy's completion.
        val continuation = create(scope, listener)
        val task = continuation as DynamicLinksDialogTask
        return task.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // A failure result is rethrown before any UI is built, so the dialog appears only on a
        // normal resume.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val references = AppDialog(context, 2132083000)
        references.setTitle(2132018297)
        references.setMessage(2132018296)
        references.setPositiveButton(
            2132017270,
            ConfirmClickListener(parcelable)
        )
        // The negative listener gets the dialog it is attached to, so it can act on that same
        // instance.
        val dispatcher = CancelClickListener(references)
        references.setNegativeButton(2132017900, dispatcher)
        // Back presses and outside touches do not close the dialog.
        references.setCancelable(false)
        references.show()
        // No suspension point is reached, so the block completes as soon as show returns.
        return Unit
    }

    companion object {
        @JvmStatic
        fun startConfirmTask(parcelable: CustomVersionedParcelable) {
            launch(parcelable)
        }

        @JvmStatic
        fun dismissDialog(references: AppDialog) {
            forwardReferences(references)
        }
    }
}

// Starts the follow-up task for the parcelable in the DynamicLinks scope.
private fun launch(parcelable: CustomVersionedParcelable) {
    val scope: CoroutineScope = DynamicLinks.scope()
    // The confirm task is built without a continuation.
    setDeviceInfo.ServiceStartNotAllowedException(
        scope,
        null,
        null,
        DynamicLinksConfirmTask(parcelable, null),
        3
    )
}

private fun forwardReferences(references: AppDialog) {
    references.dismiss()
}
