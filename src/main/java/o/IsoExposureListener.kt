/*
 * Passes each observed event, cast to ExposureConfig, with the held view model to
 * IsoQamViewModelCallbacks.onExposureConfig.
 */
package o

import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.ui.main.viewmodels.IsoQamViewModel
import com.calmezo.ui.main.viewmodels.IsoQamViewModelCallbacks

class IsoExposureListener(
    private val model: IsoQamViewModel
) : EventObserver {

    /**
     * A null event or one that is not an ExposureConfig throws at the cast.
     */
    override fun onEvent(event: Any?) {
        IsoQamViewModelCallbacks.onExposureConfig(
            model,
            event as ExposureConfig
        )
    }
}
