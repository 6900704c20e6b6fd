package o

/**
 * Runs on the preview's GL thread when the surface goes: releases the recorder there, which ends
 * the camera fragment's wait in detachSurface.
 */
class SurfaceReleaseTask(private val fragment: CameraFragment) : Runnable {
    override fun run() {
        CameraFragment.consume(fragment)
    }
}
