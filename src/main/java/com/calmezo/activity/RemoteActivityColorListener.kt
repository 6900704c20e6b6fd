/*
 * Resolves a GestureDetectorModel for the caller's ViewModelStoreOwner, routes holder events into
 * it through RemoteActivityGestureListener, then passes activity and color to ShuffleOrder. When
 * the retrying bits match and the color check passes, it calls OutcomeReceiver instead and does
 * none of this.
 */
package com.calmezo.activity

import com.calmezo.layout.viewmodels.GestureDetectorModel
import o.ShuffleOrder
import o.getColor
import o.invalidateUpstreamFormatAdjustment
import o.`lambda$updatePlaybackInfo$24`
import o.saveGdprForgetMe
import o.setRepeatMode
import o.setTrackSelectionParameters

internal class RemoteActivityColorListener(
        private val holder: saveGdprForgetMe,
        private val activity: RemoteActivity
) : (getColor, Int) -> Unit {

    override fun invoke(color: getColor, retrying: Int) {
        // Bit 1 must be set and bits 0 and 3 clear, while bit 2 is ignored, so 6 (0b0110) matches
        // and 3 (0b0011) does not.
        if (retrying and 0b1011 == 0b0010 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            color.OutcomeReceiver()
        } else {
            color.SuppressLint(-550968255)
            // A missing owner throws IllegalStateException with this message before any model
            // lookup.
            val viewModelStoreOwner = checkNotNull(setRepeatMode.TargetApi(color)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val viewModelFactory = `lambda$updatePlaybackInfo$24`.SuppressLint(viewModelStoreOwner, color)
            color.SuppressLint(564614654)
            val model = setTrackSelectionParameters.value(
                    GestureDetectorModel::class.java,
                    viewModelStoreOwner,
                    viewModelFactory,
                    color
            )
            color.createSpecializedTypeReference()
            color.createSpecializedTypeReference()

            holder.setOnEventListener(RemoteActivityGestureListener(model as GestureDetectorModel))

            ShuffleOrder.ForegroundServiceStartNotAllowedException(
                    invalidateUpstreamFormatAdjustment.ServiceStartNotAllowedException(activity, color),
                    color,
                    0
            )
        }
    }
}
