package com.calmezo.activity

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.CameraManager
import com.calmezo.features.LocationTracker
import com.calmezo.features.Record
import com.calmezo.features.Screen
import com.calmezo.features.Storage
import com.calmezo.firebase.FirebaseLogger
import com.calmezo.settings.AudioSettings
import com.calmezo.settings.VideoSettings
import com.calmezo.viewmodel.GraphicProcessorViewModel
import common.AudioSettingsValue
import common.BitDepthSupport
import common.ColorProfile
import common.DeviceProfile
import common.DialogFlow
import common.DialogResult
import androidx.lifecycle.MutableLiveData as LiveValue
import common.RecordingSession
import common.SessionChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class CalmezoActivityViewModel : BaseActivityViewModel(), DeviceProfile.Callback {

    companion object {
        var valueCounter: Int = 0
        var targetApiCounter = 0
    }

    private var cameraReadyWatcher: Job? = null

    @JvmField
    var ignoreContinuousRecordingDialog: Boolean = false

    private val sessionChecker: SessionChecker = SessionChecker

    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private val audioSettingsLiveData: LiveValue<AudioSettingsValue> = LiveValue()
    private var recordingSessionId: Int = 0

    private val _dialogFlow: DialogFlow<DialogResult> = DialogFlow()

    fun applyBitDepthConfiguration() {
        if (VideoSettings.isCustomBitDepth() || BitDepthSupport.isEnabled()) {
            CameraManager.setHighBitDepth(VideoSettings.isHighBitDepthEnabled())
            // Fall back to the standard profile when the camera can't use the selected one
            if (CameraManager.getCapabilities().supportedColorProfiles().contains(VideoSettings.getColorProfile())) {
                CameraManager.setColorProfile(VideoSettings.getColorProfile())
            } else {
                CameraManager.setColorProfile(ColorProfile.STANDARD)
            }
            if (CameraManager.isBitDepthConfigurable()) {
                // Index 1 selects high bit depth and 0 the standard depth. It is set only when the
                // camera reports the depth as configurable.
                CameraManager.setBitDepthIndex(if (VideoSettings.isHighBitDepthEnabled()) 1 else 0)
            }
        } else if (BitDepthSupport.isEnabled() && CameraManager.isBitDepthConfigurable()) {
            CameraManager.setHighBitDepth(VideoSettings.isHighBitDepthEnabled())
            CameraManager.setBitDepthIndex(if (VideoSettings.isHighBitDepthEnabled()) 1 else 0)
        }
    }

    fun resetPresetAndReload() {
        viewModelScope.launch(defaultDispatcher) { }
    }

    fun startCameraReadyWatcher(cameraReadyEvent: () -> Unit) {
        cameraReadyWatcher = viewModelScope.launch(defaultDispatcher) {
            cameraReadyEvent()
        }
    }

    fun stopCameraReadyWatcher() {
        cameraReadyWatcher?.cancel(null)
    }

    private fun getLocation(): Location? {
        // With tracking disabled the session carries no location, even if a last fix exists.
        return if (LocationTracker.isEnabled()) LocationTracker.getLastLocation() else null
    }

    private fun getOrientation(graphicProcessorViewModel: GraphicProcessorViewModel?): Int {
        var orientation: Int = Screen.getType()
        // A flipped preview on the front-facing camera is recorded upside down
        if (Screen.isFlipAllowed() &&
            SessionChecker.isFlipped(graphicProcessorViewModel) &&
            CameraManager.isFrontFacing()
        ) {
            // Adds half a turn and wraps into 0–359, so 90 becomes 270 and 270 becomes 90 (450 %
            // 360).
            orientation = (orientation + 180) % 360
        }
        return orientation
    }

    suspend fun generateConfig(
        requiresContinue: Boolean,
        graphicProcessorViewModel: GraphicProcessorViewModel?
    ): RecordingSession {
        val audioSettings = AudioSettings.current()
        // Observers get the same audio settings that go into this session.
        audioSettingsLiveData.update(audioSettings)

        // The id advances only when requiresContinue is true; other calls reuse the previous id.
        if (requiresContinue) recordingSessionId = recordingSessionId + 1

        val session = RecordingSession(
            VideoSettings.buildVideoConfig(viewModelScope),
            audioSettings,
            !AudioSettings.isAudioDisabled()
        ).apply {
            setSessionId(recordingSessionId)
            setDeviceType(DeviceProfile.getType())
            setDeviceProfile(DeviceProfile.forContext(getApp() as Context))
            setStorageTarget(Storage.getRecordingTarget())
            setEnabled(true)
            setOrientation(getOrientation(graphicProcessorViewModel))
            setContainerFormat(Storage.getContainerFormat())
            setLocation(getLocation())
            setFlipped(SessionChecker.isFlipped(graphicProcessorViewModel))
            setRecordMode(Record.getRecordMode())

            // The fallback check is the last step in the block, so it sees every value set above.
            if (needsFallback()) {
                applyFallback()
            }
        }

        // The continuous-recording check runs only when internal storage is the target or the
        // external one is mounted. Otherwise the ignore flag is left as it was and still applies
        // to the next call.
        if (!Storage.isExternalStorageSelected() || Storage.isExternalStorageMounted()) {
            if (!SessionChecker.canRecordContinuously(session) && !ignoreContinuousRecordingDialog) {
                _dialogFlow.emit(DialogResult.ContinuousRecording())
            }
            // A dismissal suppresses the dialog for one eligible check only, whether or not the
            // dialog would have been shown.
            ignoreContinuousRecordingDialog = false
        }

        sessionChecker.attach(graphicProcessorViewModel)

        // Same condition as the id increment, so only sessions that advance the id are logged.
        if (requiresContinue) {
            FirebaseLogger.logResolutionConfig(
                VideoSettings.getResolution(),
                VideoSettings.getFrameRate(),
                VideoSettings.getAspectRatio(),
                VideoSettings.getBitrate(),
                VideoSettings.getScaleMode(),
                VideoSettings.getCodec().name
            )
            FirebaseLogger.logRecorderConfig(session)
        }
        return session
    }
}
