package o

import com.calmezo.features.FilmLooksFeature
import com.calmezo.ui.camera.CameraFragmentViewModel

open class SystemJobService : InjectableFragmentBase() {

    companion object

    private var cameraViewModel: CameraFragmentViewModel? = null

    /**
     * Setup continuous observation of current camera device and film look.
     */
    private fun setUp() {

        // Tied to viewLifecycleOwner, so this must run after the view exists, and both observers
        // stop when the view is destroyed.
        WritableDownloadIndex.currentCamera.observe(viewLifecycleOwner) { inflatedFilm ->

            if (FilmLooksFeature.TargetApi(FilmLooksFeature.SuppressLint)) {
                // Null emissions are skipped, so the last applied value stays in effect.
                if (inflatedFilm != null) {
                    this@SystemJobService.applyPeriod(inflatedFilm, true)
                }
            }
        }

        WritableDownloadIndex.currentFilm.observe(viewLifecycleOwner) { currentFilm ->

            if (FilmLooksFeature.TargetApi(FilmLooksFeature.SuppressLint)) {
                if (currentFilm != null) {
                    this@SystemJobService.applyPeriod(currentFilm, false)
                }
            }
        }
    }
}
