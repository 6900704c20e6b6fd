/*
 * Keeps an audio settings panel in step with three view models. While the panel is open, it
 * watches the activity model's audio source list and Bluetooth SCO state and passes each change to
 * the panel model. Opening the panel takes a snapshot of the panel model and refreshes its sample
 * rates and sources. Applying stops the watching and writes changes only if something differs,
 * then asks the settings model to reload the camera and reset the preset, while cancelling reverts
 * the panel model.
 */
package app

import androidx.compose.runtime.Composable
import androidx.lifecycle.Observer
import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

class AudioPanelController(
    activity: CalmezoActivity,
    private val host: PanelHost,
    private val activityModel: CalmezoActivityViewModel,
    private val settingsModel: SettingFragmentViewModel,
    private val panelModel: AudioPanelViewModel
) : AudioPanelBase(activity) {

    /**
     * The observers are kept as fields so that stopObserving can remove the very same instances,
     * because LiveData matches observers by identity when removing them.
     */
    private val sourcesLiveData = Observer<List<AudioSource>> { updateSources(this, it) }
    private val bluetoothLiveData = Observer<Boolean> { notifyBluetooth(this, it) }

    override fun stopObserving() {
        activityModel.availableAudioSourcesLd.removeObserver(sourcesLiveData)
        activityModel.bluetoothSCOLiveData.removeObserver(bluetoothLiveData)
    }

    override fun onOpen() {
        // Clears any registration left from an earlier open before observing again.
        stopObserving()
        loadLiveData()
        panelModel.apply {
            setOriginalData()
            setAudioSampleRate()
            updateAudioSources(activityModel)
        }
    }

    override fun onApply() {
        // After applying, further source or SCO updates no longer reach the panel model.
        stopObserving()
        panelModel.apply {
            // With no change, the camera is not reloaded and the preset stays as it was.
            if (hasChanged()) {
                applyChanges()
                settingsModel.setReloadCamera(true)
                settingsModel.resetPreset()
            }
        }
    }

    override fun onCancel() {
        panelModel.revertChanges()
    }

    @Composable
    override fun Content() {
        PanelTheme {
            val model = audioPanelModel()
            // Experimental options are only shown when the device offers them
            val experimentalContent: (@Composable () -> Unit)? =
                if (audioPanelModel().isExperimentalAvailable) {
                    { ExperimentalAudioSettings(model) }
                } else {
                    null
                }
            // The arguments are positional, so their order must match AudioPanel's parameters:
            // each value is followed by the callback that sets it, then the four pro-feature
            // flags, then the ProFeature ids in the same order.
            AudioPanel(
                model.sourceEntries,
                model.sourceIndex,
                { index -> model.onSourceSelected(index, activityViewModel()) },
                model.sampleRateEntries,
                model.sampleRateIndex,
                { index -> model.onSampleRateSelected(index) },
                model.isVideoOnly,
                { enabled -> model.setVideoOnly(enabled) },
                model.isVoiceProcessed,
                { enabled -> model.setVoiceProcessed(enabled) },
                model.isHeadphoneMonitoringEnabled,
                { enabled -> model.setHeadphoneMonitoringEnabled(enabled) },
                model.isSilentAudioNotified,
                { enabled -> model.setSilentAudioNotified(enabled) },
                experimentalContent,
                model.isVideoOnlyProFeature,
                model.isVoiceProcessingProFeature,
                model.isHeadphoneMonitoringProFeature,
                model.isNotifyAboutSilentAudioProFeature,
                AudioPanelViewModel.ProFeature.AUDIO_PANEL_VIDEO_ONLY.id,
                AudioPanelViewModel.ProFeature.AUDIO_PANEL_VOICE_PROCESSING.id,
                AudioPanelViewModel.ProFeature.AUDIO_PANEL_HEADPHONE_MONITORING.id,
                AudioPanelViewModel.ProFeature.AUDIO_PANEL_SILENT_AUDIO.id,
                { feature -> showProFeature(feature) }
            )
        }
    }

    private fun loadLiveData() {
        activityModel.run {
            // Both observers are tied to the host's lifecycle, so LiveData also stops delivering
            // updates once the host is destroyed.
            availableAudioSourcesLd.observe(host, sourcesLiveData)
            bluetoothSCOLiveData.observe(host, bluetoothLiveData)
        }
    }

    fun audioPanelModel(): AudioPanelViewModel {
        return panelModel
    }

    fun activityViewModel(): CalmezoActivityViewModel {
        return activityModel
    }

    companion object {

        @JvmStatic
        private fun updateSources(audioPanelController: AudioPanelController, list: List<AudioSource>) {
            audioPanelController.panelModel.onAvailableAudioSourcesChanged(audioPanelController.activityModel)
        }

        @JvmStatic
        private fun notifyBluetooth(audioPanelController: AudioPanelController, bootstrapState: Boolean) {
            // Passes the new SCO state to the panel model together with the activity model.
            audioPanelController.panelModel.onBluetoothScoStateChanged(audioPanelController.activityModel, bootstrapState)
        }
    }
}
