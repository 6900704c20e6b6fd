package app

import android.opengl.GLSurfaceView
import com.calmezo.ui.camera.CameraFragmentViewModel

open class CameraFragment : BaseCameraFragment() {

    private var surfaceView: GLSurfaceView? = null
    private var controller: CameraController? = null
    private var cameraViewModel: CameraFragmentViewModel? = null

    /**
     * Surfaces are released before the recorder, and the activity view model hears of it only
     * after both steps have run.
     */
    protected fun releaseCamera() {
        releaseSurfaces()
        val viewModel = requireCameraViewModel()
        viewModel.releaseRecorder()
        // Reported on the background thread, with the default delay
        viewModel.runOnBackground { activityViewModel.onCameraSurfacesReleased() }
    }

    /**
     * Does nothing while no controller is set.
     */
    fun stopController() {
        controller?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setBinding(null)
    }

    override val calmezoTag: String
        get() = "CameraFragment"

    companion object {
        /**
         * JvmStatic lets Java callers reach these forwarders as static methods of CameraFragment.
         */
        @JvmStatic
        fun dispatchStop(service: CameraFragment) {
            handleStop(service)
        }

        @JvmStatic
        fun dispatchReset() {
            handleReset()
        }

        @JvmStatic
        fun dispatchRelease(service: CameraFragment) {
            handleRelease(service)
        }

        @JvmStatic
        fun dispatchSettings(service: CameraFragment, settings: CameraSettings) {
            handleSettings(service, settings)
        }
    }
}
