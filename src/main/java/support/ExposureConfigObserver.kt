package support

import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel4

/**
 * The remote ISO QAM's observer of the camera phone's exposure config (the one that
 * RemoteIsoQamViewModel4 makes for the model's lazy field): each config moves the ISO state.
 */
class ExposureConfigObserver(private val model: RemoteIsoQamViewModel) : ValueObserver<ExposureConfig> {
    override fun onValue(value: ExposureConfig) = RemoteIsoQamViewModel4.adjust(model, value)
}
