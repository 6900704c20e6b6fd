package o

import android.opengl.GLSurfaceView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.calmezo.features.FilmLooksFeature
import com.calmezo.ui.camera.CameraFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel

open class FilmLooksFragment : InjectableFragmentBase() {

    companion object

    private var glSurfaceView: GLSurfaceView? = null
    private var lookListener: LookChangeListener? = null
    private var cameraModel: CameraFragmentViewModel? = null
    private var restoreLastLook: Boolean = false

    // A look without a LUT falls back to the stored look while a restore is pending.
    private val lookObserver: Observer<FilmLook> = Observer { look ->
        if (look.lut.id == 0) {
            if (restoreLastLook && LookRepository.hasLastLook()) {
                applyLook(LookRepository.lastLook().value!!, true)
            } else {
                LookRepository.resetLook()
            }
        } else {
            // A look with a LUT ends the pending restore, so later LUT-less looks reset instead of
            // reapplying the stored look.
            restoreLastLook = false
            applyLook(look, true)
        }
    }

    private fun observeSelectedLook() {
        // Removing first lets this run again with a new view lifecycle owner; LiveData rejects the
        // same observer under a different owner.
        FilmLooksFeature.selectedLook.removeObserver(lookObserver)
        FilmLooksFeature.selectedLook.observe(getViewLifecycleOwner(), lookObserver)
    }

    private fun applyLook(
        period: FilmLook,
        timeline: Boolean
    ) {

        // The listener hears of the look before the camera model's LUT is updated.
        lookListener?.onLookChanged(period)
        val cameraModel: CameraFragmentViewModel = requireCameraModel()
        cameraModel.update3DLut1(period, timeline)

    }

    private fun playLut() {
        val cameraModel: CameraFragmentViewModel = requireCameraModel()
        val owner: LifecycleOwner = getViewLifecycleOwner()
        val scope: GraphicProcessorViewModel = getGraphicProcessorViewModel()
        cameraModel.addLutObservers(owner, scope)
    }


}
