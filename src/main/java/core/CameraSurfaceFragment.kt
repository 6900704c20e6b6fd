package core

import android.content.Context
import android.opengl.GLSurfaceView
import com.calmezo.persistence.PropertyManager
import com.calmezo.ui.camera.CameraFragmentViewModel

open class CameraSurfaceFragment : InjectableFragmentBase() {
    /**
     * The [GLSurfaceView] showing the camera preview.  Cleared once it has been
     * removed from its container.
     */
    private var glSurfaceView: GLSurfaceView? = null

    /**
     * The [RecorderSession] instance.  Released and cleared by [releaseRecorder];
     * [detachSurface] waits for this before removing the surface.
     */
    private var recorder: RecorderSession? = null

    /**
     * Cached reference to the [CameraFragmentViewModel].
     */
    private var cameraViewModel: CameraFragmentViewModel? = null

    /**
     * Queues the surface release on the GL thread and pauses the view, then removes the view from
     * the preview container only after the recorder is gone. With no view, only the reference is
     * cleared.
     */
    private fun detachSurface() {
        prepareDetach()
        val surfaceView = glSurfaceView
        if (surfaceView != null) {
            surfaceView.queueEvent(SurfaceReleaseTask(this))
            surfaceView.onPause()

            // Wait until the recorder has been released.
            while (recorder != null) {
                Thread.sleep(50)
            }

            val cameraPreview = binding()
                    .previewContainer
            cameraPreview.removeView(surfaceView)
        }

        glSurfaceView = null
    }

    private fun renderSurface() {
        // Does nothing when no surface is attached.
        glSurfaceView?.requestRender()
    }

    override fun onStop() {
        cleanUp()

        super.onStop()
    }

    /**
     * Releases the [recorder] instance, if there is one, and clears the reference.
     */
    private fun releaseRecorder() {
        recorder?.release()
        // Cleared after release() returns, so detachSurface stops waiting only once release has
        // finished.
        recorder = null
    }

    /**
     * Reports the failed recording start and shows a dialog with the support
     * email address.
     */
    private fun showSupportEmailDialog() {
        val cameraViewModel = requireCameraViewModel()
        cameraViewModel.onStartRecordingFailed(graphicProcessorViewModel)

        val calmezoActivity = calmezoActivity as Context?
        val builder = ThemedDialogBuilder(calmezoActivity, 2132083000)

        builder.setTitle(2132017633)

        val context = builder.getContext()
        builder.getContext()
        val args = arrayOf("support@mail.example").toList()
        val message = context.getString(2132018865, *args.toTypedArray())
        builder.setMessage(message)
        val value = SupportEmailClickListener()
        builder.setPositiveButton(2132018161, value)

        ThemedDialogBuilder.setNegativeButton(builder, 2132017374)

        // The dialog can be closed only through its buttons.
        builder.setCancelable(false)
        builder.show()
    }

    companion object {
        private fun applyPropertyFlag() {
            PropertyManager.getInstance().setFlag(true)
        }
    }
}
