/*
 * Runs one coroutine step: it asks the activity to pick a storage location, starting from the
 * model's current location and sending the choice to a StorageLocationResultHandler bound to the
 * same model, then has the model update its file size limit. The label field records whether the
 * selection call has already suspended, so a resume goes straight to the limit update. The
 * companion's refresh sets the location from Storage.getType() with no coroutine involved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package com.calmezo.ui.settings.viewmodels

import com.calmezo.activity.CalmezoActivity
import com.calmezo.features.Storage
import common.StorageLocationResultHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StorageLocationSetup internal constructor(
    private val activity: CalmezoActivity,
    private val model: CmsViewModel,
    completion: Continuation<in StorageLocationSetup>?,) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    private var label = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val state = this.label
        // State 1 means the coroutine is resuming after selectStorageLocation suspended; any other
        // nonzero state is rejected.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            `$result`.getOrThrow()
        } else {
            `$result`.getOrThrow()
            val path = this.model.getStorageLocation()
            // Set before the call, so a later resume lands in the state-1 branch.
            this.label = 1
            // The trailing 1 marks the second argument as left to its default.
            if (CalmezoActivity.selectStorageLocation(
                    this.activity,
                    null,
                    path,
                    StorageLocationResultHandler(this.model),
                    this,
                    1
                ) === suspended
            ) {
                return suspended
            }
        }

        // Reached either when the selection returns without suspending or after a resume.
        this.model.updateFileSizeLimit()
        return Unit
    }

    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is ignored; each launch gets a new instance holding the same activity
        // and model.
        return StorageLocationSetup(this.activity, this.model, completion as Continuation<in StorageLocationSetup>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // The new instance starts at label 0 with a successful Unit result.
        return (create(scope, completion) as StorageLocationSetup).invokeSuspend(Result.success(Unit))
    }

    companion object {
        @JvmStatic
        fun refresh(model: CmsViewModel) {
            resetStorageLocation(model)
        }

        private fun resetStorageLocation(model: CmsViewModel) {
            model.setStorageLocation(Storage.getType())
        }
    }
}
