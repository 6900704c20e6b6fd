/*
 * Handles WebRTC renderer callbacks for a PreviewFragment: each callback is logged to Crashlytics,
 * and a resolution change is passed to the fragment's preview view before a ResolutionChangeTask
 * is queued. The companion's updatePreview clears the fragment's text and then updates its layout.
 */
package preview

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.webrtc.RendererCommon

class PreviewRendererEvents internal constructor(private val fragment: PreviewFragment) : RendererCommon.RendererEvents {

    override fun onFirstFrameRendered() {
        FirebaseCrashlytics.getInstance().log("PreviewFragment, onFirstFrameRendered")
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        val instance = FirebaseCrashlytics.getInstance()
        instance.log("PreviewFragment, onFrameResolutionChanged: " + videoWidth + " x " + videoHeight + ", rotation " + rotation)
        // The view gets the new size right away, on whichever thread delivers this callback,
        // before the UI-thread task is posted.
        PreviewFragment.getPreviewView(fragment).resolutionChanged(videoWidth, videoHeight)
        // The follow-up work touches views, so it has to run on the UI thread.
        fragment.requireActivity().runOnUiThread(ResolutionChangeTask(fragment))
    }

    companion object {
        @JvmStatic
        fun updatePreview(fragment: PreviewFragment) {
            resetPreview(fragment)
        }

        private fun resetPreview(fragment: PreviewFragment) {
            // The text is cleared before updateLayout, so the layout update runs with empty text.
            PreviewUtils.setText(fragment, "")
            PreviewFragment.updateLayout(fragment)
        }
    }
}
