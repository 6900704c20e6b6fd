package com.calmezo.activity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import com.calmezo.features.Record
import com.calmezo.features.RemoteFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.firebase.FirebaseLogger
import java.util.ArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

import common.AudioDeviceManager
import common.AudioSettings
import common.AudioSource
import common.CameraStatus
import com.calmezo.IO.ClipMetadata
import common.DialogEvent
import common.DisplayCutoutInfo
import common.EmptyItemList
import common.EventFlow
import common.EventFlows
import common.InAppReviewManager
import javax.inject.Inject as InjectConstructor
import common.Mode
import common.ModeSetting
import common.MutableEventFlow
import androidx.lifecycle.MutableLiveData as ObservableValue
import com.dormevan.ramen.Ramen
import common.ReadOnlyEventFlow
import common.Recorder
import common.SessionChecker
import common.StateHolder
import common.StateHolders
import androidx.lifecycle.MutableLiveData as StateValue
import common.TempDocumentFile

class CalmezoActivityViewModel @InjectConstructor constructor(application: Application,
                                                          private val ramen: Ramen,
                                                          private val inAppReviewManager: InAppReviewManager,
                                                          private val sessionChecker: SessionChecker,
                                                          defaultDispatcher: CoroutineDispatcher,
                                                          ioDispatcher: CoroutineDispatcher,
                                                          mainDispatcher: CoroutineDispatcher,
                                                          ) : BaseActivityViewModel(application), Recorder.Listener {

    val defaultDispatcher = defaultDispatcher
    val ioDispatcher = ioDispatcher
    private val mainDispatcher = mainDispatcher

    /**
     * Declared before audioDeviceManager because property initializers run in declaration order,
     * and the manager takes this listener when it is built.
     */
    private val audioDeviceListener = AudioDeviceListener(this)
    private val audioDeviceManager = AudioDeviceManager(application, audioDeviceListener)


    /**
     * Starts as two zero levels so observers have a value before any audio level is reported.
     */
    private val audioLevelLd = ObservableValue<FloatArray>(FloatArray(2) { 0f })
    val cameraSurfacesRunningLD = StateValue(false)

    private val availableAudioSourcesLd = ObservableValue<List<AudioSource>>()
    private val audioSettingsLiveData = ObservableValue<AudioSettings>()
    private val bluetoothSCOLiveData = ObservableValue<Boolean>()
    private val hudMessageLD = ObservableValue<String>("")

    private var recordingTimeStamp: Long = -1
    private var recordingFileName = ""
    private val ongoingRecordingFiles = ArrayList<Recorder.RecordingFile>()
    private var latestSavedClipMetadataLd = ObservableValue<ClipMetadata?>(null)

    private val isLoggedInFrameIoKey = "is_logged_in_frame_io"
    //Logged in to Frame.io but user has no projects associated
    private val isLoggedInFrameIoWithoutProjectKey = "is_logged_in_frame_io_without_project"
    private val isLoggedInFrameIoLd = StateValue(false)

    private val isUploadConnectionInvalidLd =
        ObservableValue(false)

    var recordingSessionId: Int = -1
    private val storageBroadcastReceiver: BroadcastReceiver = StorageReceiver(this)
    /**
     * Left unassigned here and set in the init block below, which runs after the earlier
     * properties are initialized.
     */
    private val storageIntentFilter: IntentFilter


    private val usbStorageBroadcastReceiver: BroadcastReceiver = UsbReceiver(this)
    private val usbStorageIntentFilter: IntentFilter


    private val recoverableTempFilesLD = ObservableValue<List<String>>()
    private val recoverableTempDocumentFilesLd =
        ObservableValue<List<TempDocumentFile>?>(null)


    private val coroutineExceptionHandler = ErrorHandler(
        CoroutineExceptionHandler.Key
    )


    private var displayCutoutList: StateHolder<List<DisplayCutoutInfo>> =
        StateHolders.create(EmptyItemList.INSTANCE as List<DisplayCutoutInfo>, null, 2, null)

    companion object {
        var valueCounter: Int = 0
        // Set in this class's last init block from valueCounter, and shared by every instance, so
        // each new view model overwrites the previous value.
        var targetApiCounter: Int = 0
    }

    init {
        storageIntentFilter = IntentFilter()
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_REMOVED)
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_EJECT)
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
        // Media broadcasts carry a file URI, and a filter with no data scheme only matches intents
        // without data, so without this none of these actions would arrive.
        storageIntentFilter.addDataScheme("file")
    }

    init {
        usbStorageIntentFilter = IntentFilter()
        usbStorageIntentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        usbStorageIntentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        usbStorageIntentFilter.addAction("permission")
    }

    /**
     * Dialog
     */
    private val _dialogFlow: MutableEventFlow<DialogEvent> = EventFlows.create(0, 0, null, 7)
    /**
     * Callers get only this read-only wrapper, so events can be sent only through _dialogFlow
     * inside this class.
     */
    val dialogFlow: EventFlow<DialogEvent> = ReadOnlyEventFlow(_dialogFlow, null)

    init {
        FirebaseLogger.logDeviceInfo()
        Record.type.observe(
            RemoteActionHandler { state: Record.State? ->
                if (state != null) {
                    // White balance follows the recording state while the camera is ready
                    if (CameraStatus.isReady() && WhiteBalanceFeature.isEnabled()) {
                        if (state.isRecording) {
                            WhiteBalanceFeature.onRecordingStarted()
                        } else {
                            WhiteBalanceFeature.onRecordingStopped()
                        }
                    }
                    // Recording always switches to Mode.FULL, and the check skips setMode when
                    // that mode is already set.
                    if (state.isRecording && ModeSetting.getMode() != Mode.FULL) {
                        ModeSetting.setMode(Mode.FULL)
                    }
                    // Runs for both recording and stopped states, but never for a null state.
                    mayShownCompleteUpdate(state.isRecording)
                }
            }
        )

        FirebaseLogger.logRemoteControlMode(
            RemoteFeature.ControlMode.NO_CONTROL)
        // advances the shared static counter
        targetApiCounter = (valueCounter + 65) % 128
    }
}
