package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.NoWhenBranchMatchedException

class CameraFragment : BaseCameraFragment() {

    // Observes the controller's camera mode and applies it for as long as the view lives.
    private fun observeCameraMode(controller: CameraController) {
        val cameraMode: LiveData<CameraController.Mode> = controller.mode
        // The view's lifecycle, not the fragment's, so the observer is dropped when the view is
        // destroyed.
        val owner = viewLifecycleOwner
        val callback = Observer<CameraController.Mode> { mode ->
            if (mode != null) {
                // Null modes are skipped; a Mode value with no branch here throws.
                val value = when (mode) {
                    CameraController.Mode.ZOOM_MODE -> 3
                    CameraController.Mode.RETICLE_MODE -> 1
                    CameraController.Mode.AUTO_MODE -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
                setCameraMode(value, false)
            }
        }
        // Flow marker bookkeeping around the subscription.
        val i = (flowCounter and 87) + (flowCounter or 87)
        // (a and 87) + (a or 87) equals a + 87, so a counter of 0 gives a marker of 87.
        flowMarker = i % 128
        cameraMode.observe(owner, callback)
        val i2 = flowCounter
        // This is (counter + 17) % 128, so a counter of 0 gives 17.
        flowMarker = (((i2 or 17) shl 1) - (i2 xor 17)) % 128
    }

    companion object {
        private var flowMarker = 1
        private var flowCounter = 0
    }
}
