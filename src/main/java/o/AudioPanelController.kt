/*
 * Connects an audio settings panel to shared settings LiveData and an AudioPanelViewModel, and
 * draws the panel's content. Opening the panel calls observeSettings, which first calls
 * stopObserving and then registers eight observers. Most of these observers ignore the value they
 * receive and call resetVariables. When experimental features are available, a coroutine job also
 * runs while the fragment is STARTED. Applying the panel stops observation before writing changes,
 * and reverting hands off to the view model. content and experimentalSettings draw the UI and
 * register a callback that calls them again with adjusted flags.
 */
package o

import android.Manifest
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import com.calmezo.remote.SettingsData
import com.calmezo.remote.settings.AudioSettings
import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel
import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel.Feature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * observeSettings casts fragment to LifecycleOwner, so a fragment that is not a LifecycleOwner
 * throws ClassCastException once experimental features are available.
 */
class AudioPanelController(
    val context: Context,
    val fragment: initViewTreeOwners,
    private val lifecycleOwner: LifecycleOwner,
    viewLifecycleOwner: maybeNotifyDroppedFrames,
    val experimentalFeatures: updateDroppedBufferCounters,
    val viewModel: AudioPanelViewModel
) : PanelController(viewLifecycleOwner) {

    /**
     * The delivered device list is not passed on; the view model is only told that the sources
     * changed.
     */
    private val deviceInfos = Observer<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>> {
        viewModel.onAvailableAudioSourcesChanged()
    }

    /**
     * Unlike the observers below, this one forwards the delivered value to the view model.
     */
    private val sendAudioToFp = Observer<Boolean> { viewModel.onBluetoothScoStateChanged(it) }
    /**
     * This observer and the five after it drop their value and call resetVariables, so a change to
     * any of these settings resets the view model's variables.
     */
    private val status = Observer<SettingsStatusOuterClass.SettingsStatus> { viewModel.resetVariables() }
    private val sourceIndexes = Observer<List<Int>> { viewModel.resetVariables() }
    private val audioToggle = Observer<Boolean> { viewModel.resetVariables() }
    private val audioSelection = Observer<Int> { viewModel.resetVariables() }
    private val audioOptionToggle = Observer<Boolean> { viewModel.resetVariables() }
    private val audioLabel = Observer<String> { viewModel.resetVariables() }
    /**
     * Set only when experimental features are available and cancelled by stopObserving; it stays
     * null if the launch never happened.
     */
    private var observeJob: Job? = null

    private fun observeSettings() {
        // Removing first keeps each observer on a single registration and cancels any job from an
        // earlier open before a new one starts.
        stopObserving()
        // LiveData calls these observers only while lifecycleOwner is at least STARTED, and
        // removes them when it is destroyed; a value already held is delivered on registration.
        SettingsData.audioDevices.observe(lifecycleOwner, deviceInfos)
        SettingsData.bluetoothScoEnabled.observe(lifecycleOwner, sendAudioToFp)
        SettingsData.settingsStatus.observe(lifecycleOwner, status)
        SettingsData.audioSourceIndexes.observe(lifecycleOwner, sourceIndexes)
        AudioSettings.audioToggle.observe(lifecycleOwner, audioToggle)
        AudioSettings.audioSelection.observe(lifecycleOwner, audioSelection)
        AudioSettings.audioOptionToggle.observe(lifecycleOwner, audioOptionToggle)
        AudioSettings.audioLabel.observe(lifecycleOwner, audioLabel)
        if (viewModel.isExperimentalAvailable(experimentalFeatures)) {
            // The job lives in lifecycleOwner's scope, but repeatOnLifecycle follows the
            // fragment's lifecycle: it starts the block at STARTED, cancels it below STARTED, and
            // starts it again on each return.
            observeJob = lifecycleOwner.lifecycleScope.launch {
                (fragment as LifecycleOwner).lifecycle.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    `AudioPanelController$observeSettings$3`(viewModel, this@AudioPanelController, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    /**
     * Removing an observer that was never added does nothing, so this is safe to call before
     * observeSettings or more than once.
     */
    override fun stopObserving() {
        SettingsData.audioDevices.removeObserver(deviceInfos)
        SettingsData.bluetoothScoEnabled.removeObserver(sendAudioToFp)
        SettingsData.settingsStatus.removeObserver(status)
        SettingsData.audioSourceIndexes.removeObserver(sourceIndexes)
        AudioSettings.audioToggle.removeObserver(audioToggle)
        AudioSettings.audioSelection.removeObserver(audioSelection)
        AudioSettings.audioOptionToggle.removeObserver(audioOptionToggle)
        AudioSettings.audioLabel.removeObserver(audioLabel)

        observeJob?.cancel()
    }

    /**
     * Observers go on first, then resetVariables runs once even if no observed LiveData holds a
     * value yet.
     */
    override fun onOpen() {
        observeSettings()
        viewModel.resetVariables()
    }


    /**
     * Observation ends before the write, so the observers cannot call resetVariables while
     * applyChanges runs; applyChanges is skipped when hasChanged is false.
     */
    override fun onApply() {
        stopObserving()
        if (viewModel.hasChanged()) viewModel.applyChanges()
    }

    /**
     * Unlike onApply, this leaves the observers registered.
     */
    override fun onRevert() {
        viewModel.revertChanges()
    }

    fun showPermissionDialog() {
        val builder = releaseDrmSessionReferences(context, 2132083000)
        builder.value(2132017291)
        val message = builder.TargetApi().getString(2132018368)
        builder.TargetApi(message)
        // This button's click listener is the only path from the dialog to requestAudioPermission.
        builder.TargetApi(2132018161) { _, _ -> requestAudioPermission() }
        releaseDrmSessionReferences.value(builder, 2132017374)
        builder.SuppressLint(false)
        builder.SuppressLint()
    }

    fun requestAudioPermission() {
        // Request code 0 is what the permission result callback receives for this request.
        fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
    }

    /**
     * Opens a group, passes a panel lambda to the layout call, and then registers a callback so
     * the same group can be drawn again.
     */
    override fun content(composer: getColor, changed: Int) {
        val group = composer.ServiceStartNotAllowedException(1626612369)
        val panel = getReenterTransition.TargetApi(group, 2032261064, true) { panelComposer: getColor, flags: Int ->
            // Nothing changed and the composer may skip: jump to the end of the group
            if ((flags and 11) == 2 && panelComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                panelComposer.OutcomeReceiver()
            } else {
                val model = viewModel
                // The four pro-feature flags and the four Feature keys follow the same order as
                // the toggle arguments: video only, voice processing, headphone monitoring, silent
                // audio.
                getSortedTrackBitrates.ForegroundServiceStartNotAllowedException(
                    model.sourceEntries, model.sourceIndex, `AudioPanelController$6$1`(model),
                    model.sampleRateEntries, model.sampleRateIndex, `AudioPanelController$6$sampleRate`(model),
                    model.isVideoOnly, `AudioPanelController$6$videoOnly`(model),
                    model.isVoiceProcessed, `AudioPanelController$6$voiceProcessing`(model),
                    model.isHeadphoneMonitoringEnabled, `AudioPanelController$6$headphoneMonitoring`(model),
                    model.isSilentAudioNotified, `AudioPanelController$6$silentAudio`(model),
                    getReenterTransition.TargetApi(panelComposer, 1832842560, true, `AudioPanelController$6$2`(this)),
                    model.isVideoOnlyProFeature, model.isVoiceProcessingProFeature,
                    model.isHeadphoneMonitoringProFeature, model.isNotifyAboutSilentAudioProFeature,
                    Feature.AUDIO_PANEL_VIDEO_ONLY.key,
                    Feature.AUDIO_PANEL_VOICE_PROCESSING.key,
                    Feature.AUDIO_PANEL_HEADPHONE_MONITORING.key,
                    Feature.AUDIO_PANEL_SILENT_AUDIO.key,
                    `AudioPanelController$6$3`.INSTANCE,
                    panelComposer, 0, 805330944, 3510, 0
                )
            }
        }
        areRendererDisabledFlagsEqual.ServiceStartNotAllowedException(false, null, panel, group, 384, 3)
        // If getArrayClass returns null, no callback is registered to draw this content again.
        group.getArrayClass()?.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
            content(scopeComposer, updatedChangedFlags(changed))
        }
    }

    fun experimentalSettings(composer: getColor, changed: Int) {
        val group = composer.ServiceStartNotAllowedException(430627786)
        val model = viewModel
        getEndValue.SuppressLint(group, 0)

        // Each row takes a string resource, optional extra text, a getter object and a setter
        // object built on the view model.
        getEndValue.value(
            setSamplerTexId.ServiceStartNotAllowedException(2132018491, group), null,
            `AudioPanelController$4`(model), `AudioPanelController$2`(model, this), false, null, group, 0, 50
        )
        getEndValue.value(
            setSamplerTexId.ServiceStartNotAllowedException(2132018537, group), null,
            `AudioPanelController$5`(model), `AudioPanelController$1`(model, this), false, null, group, 0, 50
        )

        getEndValue.value(
            setSamplerTexId.ServiceStartNotAllowedException(2132018104, group), null,
            `AudioPanelController$3`(model), `AudioPanelController$7`(model), false, null, group, 0, 50
        )
        // Only this row has extra text, and it passes 48, 48 where the other rows pass 0, 50.
        getEndValue.value(
            setSamplerTexId.ServiceStartNotAllowedException(2132017571, group),
            "Enable send audio to FP and disconnect to apply changes",
            `AudioPanelController$8`(model), `AudioPanelController$10`(model), false, null, group, 48, 48
        )

        group.getArrayClass()?.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
            experimentalSettings(scopeComposer, updatedChangedFlags(changed))
        }
    }

    // Changed flags for a forced recomposition of the same group
    private fun updatedChangedFlags(changed: Int): Int {
        // Bit 0 is always set in the result.
        val flags = changed or 1
        // The three masks split the bits after bit 0 into groups of three; lowBits holds bits 1,
        // 4, 7 and so on, and highBits holds bits 2, 5, 8 and so on.
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        // A high bit moves down into its low position and stays high only if the low bit was also
        // set. For example, 4 gives 3 and 0 gives 1.
        return (flags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits)
    }
}
