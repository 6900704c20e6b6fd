package o

import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel

/**
 * Runs the same mute call whether the switch turned on or off.
 */
internal class MuteToggleAction(private val viewModel: AudioPanelViewModel) : Function1<Boolean, Unit> {
    // The new toggle state is not used.
    override fun invoke(checked: Boolean) {
        viewModel.onMuteAudioFromFp()
    }
}
