/*
 * Holds the state of an open activity view model that extends BaseActivityViewModel and acts as a
 * Recorder event listener. This includes coroutine dispatchers, audio device and settings holders,
 * recording bookkeeping, recoverable temp file lists, dialog flows, review and session helpers,
 * storage broadcast receivers and login-state values. Most fields are lateinit, so each must be
 * assigned before its first read or Kotlin throws UninitializedPropertyAccessException.
 */
package com.calmezo.activity

import android.content.BroadcastReceiver
import android.content.IntentFilter
import com.calmezo.firebase.RemoteConfigManager
import com.google.firebase.auth.FirebaseUser
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import common.AppReview
import kotlinx.coroutines.sync.Mutex as AsyncLock
import common.AudioDeviceManager
import common.AudioSettings
import common.AudioSource
import com.calmezo.IO.ClipMetadata
import common.CutoutSpecs
import common.DerivedValue
import common.DialogRequest
import o.InAppReviewManager
import common.MediaFile
import common.MutableRemoteRequestFlow
import androidx.lifecycle.MutableLiveData as ObservableValue
import common.RamenClient
import common.Recorder
import o.RemoteRequestFlow
import common.SessionChecker
import kotlinx.coroutines.Job as TaskHandle
import common.ValueSource

open class CalmezoActivityViewModel : BaseActivityViewModel(), Recorder.EventListener {
    private var isParsingANewFile = false

    /**
     * Internal, so code elsewhere in the same module can read or assign these dispatchers, while
     * the main dispatcher stays private.
     */
    internal lateinit var defaultDispatcher: CoroutineDispatcher
    internal lateinit var ioDispatcher: CoroutineDispatcher
    private lateinit var mainDispatcher: CoroutineDispatcher

    private lateinit var audioDeviceManager: AudioDeviceManager

    private lateinit var audioSettingsLiveData: ObservableValue<AudioSettings>

    /**
     * Public and mutable, starting false, so outside callers can switch it directly.
     */
    var ignoreContinuousRecordingDialog: Boolean = false
    /**
     * Starts at 0 until a recording sets it.
     */
    private var recordingTimeStamp: Long = 0

    private var recordingFileName: String? = null

    /**
     * Created empty with the instance, so it needs no initialization step before use, unlike the
     * lateinit fields around it.
     */
    private val ongoingRecordingFiles = ArrayList<Recorder.RecordingFile>()

    private lateinit var latestSavedClipMetadataLd: ObservableValue<ClipMetadata>

    private var recordingSessionId: Int = 0

    private lateinit var recoverableTempFilesLD: ObservableValue<List<String>>
    private lateinit var recoverableTempDocumentFilesLd: ObservableValue<List<MediaFile>>

    /**
     * Nullable and starting null, so every read has to handle the case where no manager has been
     * assigned.
     */
    private var remoteConfigManager: RemoteConfigManager? = null

    private lateinit var _dialogFlow: MutableRemoteRequestFlow<DialogRequest>
    private lateinit var dialogFlow: RemoteRequestFlow<DialogRequest>

    internal lateinit var appReview: AppReview

    private lateinit var inAppReviewManager: InAppReviewManager

    private lateinit var sessionChecker: SessionChecker

    private lateinit var ramen: RamenClient
    private lateinit var coroutineExceptionHandler: CoroutineExceptionHandler
    /**
     * Null until a job is stored here; keeping the handle allows that job to be cancelled or
     * checked later.
     */
    private var loadPresetRequestJob: TaskHandle? = null

    private lateinit var availableAudioSourcesLd: ObservableValue<List<AudioSource>>

    private lateinit var hudMessageLD: ObservableValue<String>

    private lateinit var audioDeviceListener: AudioDeviceListener

    private lateinit var cameraSurfacesRunningLD: DerivedValue<Boolean>

    private lateinit var audioLevelLd: ObservableValue<FloatArray>

    private lateinit var storageIntentFilter: IntentFilter
    /**
     * A coroutine Mutex, which suspends waiting coroutines instead of blocking their threads.
     */
    private lateinit var frameIoMutex: AsyncLock

    private lateinit var storageBroadcastReceiver: BroadcastReceiver
    private lateinit var usbStorageIntentFilter: IntentFilter
    private lateinit var usbStorageBroadcastReceiver: BroadcastReceiver

    /**
     * Null until a watcher job is started and stored.
     */
    private var cameraReadyWatcher: TaskHandle? = null

    private lateinit var isUploadConnectionInvalidLd: ObservableValue<Boolean>
    private var firebaseUser: FirebaseUser? = null

    /**
     * Starts false and is only a flag.
     */
    private var clearPendingFilesRequested = false
    private lateinit var isLoggedInFrameIoKey: String

    private lateinit var isLoggedInFrameIoWithoutProjectKey: String

    private lateinit var bluetoothSCOLiveData: ObservableValue<Boolean>

    private lateinit var isLoggedInFrameIoLd: DerivedValue<Boolean>

    private lateinit var displayCutoutList: ValueSource<List<CutoutSpecs>>
}
