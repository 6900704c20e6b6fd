package com.calmezo.monetisation.restore

import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import o.Loader.ReleaseCallback
import o.checkDeviceLocationSettings
import o.clearPendingFiles
import o.getDisplayCutoutList
import o.getInitialBitrateEstimateForNetworkType
import o.getIterator
import o.getPlaylistMetadata
import o.getTrackSelectionParameters
import o.hasFpEvent
import o.keyFor
import o.onRecordingToFileDescriptorStopped
import o.setDeviceInfo

class RestorePurchasesViewModel : getPlaylistMetadata() {

    fun onSignInFailure(status: Status): hasFpEvent {
        // Each call starts a new RestoreCoroutine carrying this model and the given status.
        return setDeviceInfo.ServiceStartNotAllowedException(
            getTrackSelectionParameters.TargetApi(this), null, null, RestoreCoroutine(this, status, null), 3
        )
    }

    private class RestoreCoroutine(
        private var model: RestorePurchasesViewModel,
        private var status1: Status,
        settings1: checkDeviceLocationSettings<in RestoreCoroutine>?
    ) : getDisplayCutoutList(2, settings1 as checkDeviceLocationSettings<Any?>?),
        onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private var label = 0

        // State 0 reports the failure and emits the new view state; state 1 resumes after the emit.
        override
        public fun invokeSuspend(result: Any?): Any? {
            val suspended: Any = clearPendingFiles.COROUTINE_SUSPENDED
            if (label != 0) {
                if (label != 1) {
                    // Any label other than 0 or 1 means the coroutine was resumed without being
                    // started.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resume, a failure carried in the result is rethrown instead of completing
                // normally.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            } else {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                } else {
                    model.ramen.value(ReleaseCallback.ServiceStartNotAllowedException(this.status1))
                    val viewState = this.model._viewState
                    label = 1
                    // label is set to 1 before the emit, so if the emit suspends, the resumed call
                    // takes the label-1 branch and does not report the failure twice.
                    if (viewState.TargetApi(getInitialBitrateEstimateForNetworkType.ServiceStartNotAllowedException, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Reached both when the emit finishes without suspending and after a later resume.
            return keyFor
        }

        private fun ServiceStartNotAllowedException(scope: CoroutineScope, settings: checkDeviceLocationSettings<in keyFor>): Any? {
            // Each invoke runs a fresh instance from create, so its label starts at 0 and runs
            // never share state.
            return (create(scope, settings) as RestoreCoroutine).invokeSuspend(keyFor)
        }

        override
        public fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<keyFor> {
            val coroutine = RestoreCoroutine(this.model, status1, settings as checkDeviceLocationSettings<in RestoreCoroutine>)
            return coroutine as checkDeviceLocationSettings<keyFor>
        }

        override
        public fun invoke(scope: Any?, settings: Any?): Any? {
            return ServiceStartNotAllowedException(scope as CoroutineScope, settings as checkDeviceLocationSettings<in keyFor>)
        }
    }

}
