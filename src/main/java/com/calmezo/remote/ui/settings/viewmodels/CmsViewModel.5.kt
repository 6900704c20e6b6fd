@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.features.Storage
import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.getTrackSelectionParameters
import o.keyFor
import o.onRecordingToFileDescriptorStopped
import o.setDeviceInfo

class CmsViewModel : CmsModel() {

    companion object {
        private var handlerIndex: Int = 1
        private var handlerCount: Int = 0
    }

    private fun refreshUnlimitedFileSizeSupport() {
        val scope: CoroutineScope = getTrackSelectionParameters.TargetApi(this)

        class UnlimitedFileSizeRefresher(
            private val model: CmsViewModel,
            settings: checkDeviceLocationSettings<in UnlimitedFileSizeRefresher>?
        ) : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

            // Rethrows the throwable carried by a getIterator.TargetApi result; otherwise reads
            // the current Storage flag into the model on every run.
            override fun invokeSuspend(result: Any?): Any? {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                model.setUnlimitedFileSizeSupported(Storage.isUnlimitedFileSizeSupported())
                return keyFor.INSTANCE
            }

            // value is ignored. Each call builds a new refresher for the same model, bound to the
            // given settings.
            override fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<keyFor> {
                return UnlimitedFileSizeRefresher(
                    model,
                    settings as checkDeviceLocationSettings<in UnlimitedFileSizeRefresher>
                ) as checkDeviceLocationSettings<keyFor>
            }

            // Runs a fresh copy of this block bound to the given continuation.
            private fun runWith(scope: CoroutineScope, settings: checkDeviceLocationSettings<in keyFor>): Any? {
                val refresher = create(scope, settings) as UnlimitedFileSizeRefresher
                return refresher.invokeSuspend(keyFor.INSTANCE)
            }

            override fun invoke(scopeArg: Any?, settingsArg: Any?): Any? {
                return runWith(
                    scopeArg as CoroutineScope,
                    settingsArg as checkDeviceLocationSettings<in keyFor>
                )
            }
        }

        // Built without settings; create() makes the bound copies.
        val handler = UnlimitedFileSizeRefresher(this, null)

        // Rolling counters; their parity picks the launch mask.
        val step = handlerIndex + 123
        // Example starting from handlerIndex 1: step is 124 and handlerCount is 124. The step is
        // even, so mask 3 is passed.
        handlerCount = step % 128
        if (step % 2 != 0) {
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, handler, 4)
        } else {
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, handler, 3)
        }
        // Continuing the example, (124 + 29) % 128 = 25. Both counters stay within 0..127.
        handlerIndex = (handlerCount + 29) % 128
    }
}
