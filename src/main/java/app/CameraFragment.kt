package app

import android.opengl.GLSurfaceView
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.calmezo.camera.CameraManager
import com.calmezo.settings.AppSettings
import com.calmezo.ui.camera.CameraFragmentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.NoWhenBranchMatchedException

open class CameraFragment : InjectableFragmentBase() {

    companion object {
        // Counters stepped through the methods; an odd step sends some calls down a branch that throws
        private var rawState = 1
        private var typeState = 0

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
    

        private var flowMarker = 1
        private var flowCounter = 0
    
    }

    private var previewView: GLSurfaceView? = null
    private var renderer: PreviewRenderer? = null
    private var requestHolder: RequestHolder? = null
    private var renderValue: PreviewRenderer.RenderValue? = null

    override fun onStart() {
        rawState = (typeState.let { ((it or 55) shl 1) - (it xor 55) } % 128)
        super.onStart()
        getCameraViewModel().clearRecordingFlag()

        val step = rawState.let { ((((it xor 39) or (it and 39)) shl 1) -
                (((it.inv() and 39) or (it and 39.inv())))
                )}
        typeState = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun observeCameraState() {
        // Observe the camera state and create the camera surfaces once it opens
        var lastState = CameraState.CLOSED
        // Set once, so startRecording runs at most once per observer, on the first state other
        // than CLOSED.
        var surfacesCreated = false
        val cameraState = CameraManager.cameraState
        val owner = viewLifecycleOwner

        rawState = (typeState.let { ((it and 17.inv()) or (it.inv() and 17)) + ((it and 17) shl 1) } % 128)

        cameraState.observe(owner) { state ->
            if (state != lastState) {
                lastState = state
                if (state != CameraState.CLOSED && !surfacesCreated) {
                    surfacesCreated = true
                    startRecording()
                }
            }
        }

        val step = rawState.let { (it and 95) + (it or 95) }
        typeState = step % 128
        if (step % 2 != 0) {
            val quotient = 34 / 0
        }
    }

    private fun startRecording() {
        val start = rawState.let {
            (((it xor 51) or (it and 51)) shl 1) +
                    (-((it.inv() and 51) or (it and 51.inv()))) }
        typeState = start % 128
        if (start % 2 != 0) {
            CameraManager.isCameraOpen()
            (null as Array<Any>?)!!.size
        }

        // If the camera is not open, return before the activity is told the surfaces exist and
        // before the recorder is initialized.
        if (!CameraManager.isCameraOpen()){
            rawState = (typeState.let { ((it or 91) and (it and 91).inv()) + ((it and 91) shl 1) } % 128)
            return
        }

        // Let activity know the camera surfaces are created
        getCalmezoActivityViewModel().onCameraSurfacesCreated()
        if (CameraManager.hasPendingConfiguration()){

            typeState = (rawState.let { (((it or 17) shl 1) - (it xor 17)) } % 128)
            // Pending configuration is applied before the recorder is initialized and the preview
            // is built.
            applyPendingConfiguration()
            rawState = (typeState + 90 - 1) % 128
        }

        // Initialize recorder
        val model  = getCameraViewModel()
        model.initializeRecorder(getGraphicProcessorViewModel())
        setUpPreview()
        rawState = (typeState.let { (((it xor 83) or (it and 83)) shl 1) + (-((it.inv() and 83) or (it and 83.inv()))) } % 128)

        rawState = (typeState.let { ((it or 91) and (it and 91).inv()) + ((it and 91) shl 1) } % 128)

    }

    private fun setUpPreview() {
        rawState = (typeState.let { (((it or 115) shl 1) + (-((it.inv() and 115) or (it and 115.inv())))) } % 128)
        // Runs before the new GLSurfaceView is created and added to the container.
        removePreview()
        val asp = getBinding()
            .previewContainer
        // The container's aspect ratio comes from the video aspect ratio, and the preview fills it
        // through MATCH_PARENT.
        asp.setAspectRatio(getCameraViewModel().getVideoAspectRatio())

        // Create the GL preview surface and its renderer
        previewView =
            GLSurfaceView(this@CameraFragment.activity).apply {
                this.setElevation(0f)
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val layoutStep = rawState.let { (it xor 97) + ((it and 97) shl 1) }
                typeState = layoutStep % 128
                setEGLContextClientVersion(
                    if (layoutStep % 2 != 0) {
                        params.gravity = Gravity.TOP or Gravity.RIGHT
                        layoutParams = params
                        5
                    } else {
                        params.gravity = Gravity.CENTER
                        layoutParams = params
                        3
                    }
                )
                val previewRenderer = PreviewRenderer(
                    getCameraViewModel().genPreviewGLTransforms(),
                    ServiceBinding(this@CameraFragment),
                    renderValue,
                    getCameraViewModel().getFinalResolution(),
                )
                typeState = (rawState.let { (((it and 17) + (it or 17))) } % 128)
                this@CameraFragment.renderer = previewRenderer
                // setEGLContextClientVersion has to be called before this, and setRenderer may be
                // called only once per GLSurfaceView.
                this.setRenderer(previewRenderer)
                // Must follow setRenderer. Frames are drawn only when a render is requested, not
                // continuously.
                setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
                rawState = (typeState + 38 - 1) % 128
                asp.addView(this)
                // Inside apply this resolves to GLSurfaceView.onResume, which resumes the view's
                // GL rendering thread.
                onResume()
            }

        val visibilityStep = typeState.let { (((it xor 27) or (it and 27)) shl 1) -
                ((it.inv() and 27) or (it and 27.inv())) }
        rawState = visibilityStep % 128
        if (visibilityStep % 2 == 0) {
            AppSettings.isPreviewEnabled()
            val quotient = 81 / 0
        }

        // INVISIBLE keeps the container's layout space and its GL surface. Only drawing is hidden.
        if (!AppSettings.isPreviewEnabled()) {
            rawState = (typeState + 8 - 1) % 128
            asp.setVisibility(View.INVISIBLE)
        } else {
            asp.setVisibility(View.VISIBLE)
        }

        typeState = (rawState.let {
            (((it xor 17) or (it and 17)) shl 1) -
                    ((it.inv() and 17) or (it and 17.inv()))
        } % 128)
    }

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

}
