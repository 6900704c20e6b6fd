/*
 * Returns the view model's current voice-processed value, possibly null, each time it is invoked.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel

internal class VoiceProcessedSupplier(private val viewModel: AudioPanelViewModel) : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        // Read fresh on every call, not cached.
        return viewModel.isVoiceProcessed().value
    }
}
