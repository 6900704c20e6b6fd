package support

import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel
import com.calmezo.remote.ui.main.viewmodels.IsoConfigSupplier

/**
 * The remote ISO QAM's observer of the camera phone's exposure config (the one that
 * IsoConfigSupplier makes for the model's lazy field): each config moves the ISO state.
 */
class ExposureConfigObserver(private val model: RemoteIsoQamViewModel) : ValueObserver<ExposureConfig> {
    override fun onValue(value: ExposureConfig) = IsoConfigSupplier.adjust(model, value)
}
