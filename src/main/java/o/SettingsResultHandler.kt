package o

import com.calmezo.ui.settings.viewmodels.PresetsViewModel
import kotlinx.coroutines.flow.FlowCollector

// Resets the camera settings each time a remote reset request arrives.
val SettingsResultHandler = FlowCollector<Boolean> { value ->
    if (value) {
        // False emissions are ignored, so only a true value triggers a reset.
        PresetsViewModel.value.resetCameraSettings()
    }
}
