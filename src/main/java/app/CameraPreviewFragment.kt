package app

import android.opengl.GLSurfaceView
import com.calmezo.ui.camera.CameraFragmentViewModel

open class CameraPreviewFragment : InjectableFragmentBase() {

    private var glSurfaceView: GLSurfaceView? = null
    private var viewModel: CameraFragmentViewModel? = null
    private var initialized = false

    private fun observeSharedIntState() {
        SharedIntState.liveData().observe(viewLifecycleOwner) { }
    }

    companion object

    // Pushes freshly generated preview GL transforms to the renderer whenever they change.
    private fun observeGlTransforms() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        requireViewModel().glTransformLd.observe(viewLifecycleOwner) {
            // Ignores the emitted value and regenerates transforms; skipped while glRenderer()
            // returns null.
            glRenderer()?.value(requireViewModel().genPreviewGLTransforms())
        }
    }
}
