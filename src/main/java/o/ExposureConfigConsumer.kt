/*
 * Bridges a generic value consumer to the shutter view model by handing each value to the exposure
 * updater.
 */
package o

import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.ui.main.viewmodels.ShutterQamViewModelExposureUpdater
import com.calmezo.ui.main.viewmodels.ShutterQamViewModel

/**
 * Passes each received [ExposureConfig] on to the [ShutterQamViewModel].
 */
class ExposureConfigConsumer(private val viewModel: ShutterQamViewModel) : ValueConsumer {
    /**
     * Any value that is not an ExposureConfig throws ClassCastException here, before the view
     * model is updated.
     */
    override fun accept(o: Any) {
        ShutterQamViewModelExposureUpdater.update(viewModel, (o as ExposureConfig))
    }
}
