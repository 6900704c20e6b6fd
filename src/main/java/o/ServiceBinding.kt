package o

import android.graphics.SurfaceTexture

/** Tells the camera fragment that the preview texture has a new frame, so that it asks for a redraw. */
class ServiceBinding(private val fragment: CameraFragment) : SurfaceTexture.OnFrameAvailableListener {
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        CameraFragment.notifyListener(fragment)
    }
}
