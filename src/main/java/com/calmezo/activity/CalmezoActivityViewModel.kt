/*
 * Backs the main camera activity with state that outlives the activity: LiveData for audio levels,
 * audio settings, HUD messages, login state and display cutouts, plus an event flow that carries
 * dialogs. Activity callbacks drive it in pairs. onActivityStarted registers the storage and USB
 * receivers and the audio device monitor, and builds a fresh appReview; onActivityStopped
 * unregisters them, so a stop without a matching start fails at unregisterReceiver. The init block
 * attaches a recording-state observer that only onCleared removes. Recording goes through
 * generateConfig, which builds each RecordingSession, and then through the saveFile overloads and
 * onRecordingToFileDescriptorStopped, which write clip metadata and drain ongoingRecordingFiles.
 * clearPendingFiles shares that list and holds back while a file is being parsed. Other methods
 * check location settings, build support reports, import and share LUTs, and update proxy upload
 * progress under a mutex created on first use.
 */
package com.calmezo.activity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import com.calmezo.R
import com.calmezo.features.Record
import com.calmezo.features.RemoteFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.firebase.FirebaseLogger
import java.util.ArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

import o.AudioDeviceMonitor as AudioDeviceManager
import com.calmezo.settings.AudioSettings
import core.AudioConfig
import common.AudioSource
import common.CameraStatus
import com.calmezo.IO.ClipMetadata
import common.DialogEvent
import common.DisplayCutoutInfo
import common.EmptyItemList
import common.EventFlow
import common.EventFlows
import o.InAppReviewManager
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
import com.calmezo.features.DynamicLinks
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.calmezo.features.Storage
import o.setDeviceInfo
import o.setRequirements
import o.Item
import o.MediaProcessor
import com.calmezo.camera.CameraEvent
import com.calmezo.camera.CameraManager
import com.calmezo.persistence.PropertyManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import android.net.Uri
import common.FolderAccess
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shared.StringListHandler
import android.os.Bundle
import o.ExtrasChangeNotifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import o.ActivityPackage
import o.HostActivity
import o.ClipReloadNotifier
import o.RecordedClips
import o.trackEventI
import com.calmezo.firebase.RemoteConfigManager
import com.google.firebase.auth.FirebaseUser
import common.AppReview
import common.AsyncLock
import common.TaskHandle
import android.app.Activity
import common.ActivityUtils
import common.MediaStorage
import kotlinx.coroutines.Dispatchers
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.calmezo.features.Screen
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.settings.VideoSettings
import common.ActivityState
import common.AppContextProvider
import common.AppReviewHelper
import common.ContextHelper
import common.OwnerScopes
import common.SessionHolder
import kotlin.math.sign
import o.AudioGainController
import o.SessionState
import android.util.Size
import com.calmezo.features.NamingConvention
import common.ClipMetadataHelper
import common.ContextProvider
import common.DeviceQuirks
import common.DynamicRange
import java.io.FileDescriptor
import o.RecordingFiles
import o.UriValidator
import timber.log.Timber
import android.app.NotificationManager
import androidx.lifecycle.MutableLiveData
import com.calmezo.features.Shortcuts
import com.calmezo.settings.AppSettings
import com.calmezo.viewmodel.GraphicProcessorViewModel
import adjust.AppProperties
import adjust.PlayerLifecycle
import adjust.RecordingStorage
import adjust.Tracer
import java.util.ConcurrentModificationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import android.location.Location
import com.calmezo.features.LocationTracker
import common.BitDepthSupport
import common.ColorProfile
import common.DeviceProfile
import common.DialogResult
import common.RecordingSession
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.view.WindowInsets
import com.calmezo.features.ColorBehaviorFeature
import com.calmezo.features.FilmLooksFeature
import com.calmezo.features.TonemapFeature
import java.io.IOException
import o.AudioDevice
import adjust.CutoutArea
import adjust.ImageSupport
import adjust.ListTypeCreator
import adjust.MinFrameRateFeature
import adjust.ScreenshotStore
import adjust.TaskLauncher
import adjust.ViewModelScopes
import adjust.loadScaledBitmap
import android.content.IntentSender
import android.os.Build
import com.calmezo.utils.CalmezoException
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import adjust.LocationPermissions
import adjust.LocationPreference
import adjust.LocationRequestFactory
import adjust.MediaStoreService
import adjust.SupportOutcomeReceiver
import java.io.FileNotFoundException
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import shared.ProxyRegistry
import shared.UploadStatus
import com.google.android.gms.tasks.OnCompleteListener
import common.AppContextHolder
import common.DialogBuilder
import common.DialogHost
import common.ProxyLoadingDialog
import common.QueueManager
import common.launchJob
import common.modelScope
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.view.KeyEvent
import android.widget.ExpandableListView
import app.DecoderState
import app.FirebaseAuthHelper
import app.LibraryFragment
import app.PanelFragment
import app.SettingsPanelFragment
import java.lang.reflect.Method
import o.`SegmentDownloader$ProgressNotifier`
import o.SliceSpecParcelizer
import o.getCurrentPositionUsInternal

/**
 * Implements Recorder.Listener, MediaStorage.Callback and AudioGainController.Listener, so
 * recorder, storage and gain events call straight into this instance; onReady passes this as the
 * MediaStorage callback. The three dispatchers are injected and picked per launch: ioDispatcher
 * for storage, metadata and support reports, defaultDispatcher for delays, tasks and the proxy
 * registry, and mainDispatcher only in registerAndLoadProperties.
 */
open class CalmezoActivityViewModel @InjectConstructor constructor(application: Application,
                                                          private val ramen: Ramen,
                                                          private val inAppReviewManager: InAppReviewManager,
                                                          private val sessionChecker: SessionChecker,
                                                          defaultDispatcher: CoroutineDispatcher,
                                                          ioDispatcher: CoroutineDispatcher,
                                                          mainDispatcher: CoroutineDispatcher,
                                                          ) : BaseActivityViewModel(application), Recorder.Listener, MediaStorage.Callback,
    AudioGainController.Listener {

    /**
     * Public because MediaStateReceiver launches its pending-file cleanup on
     * viewModel.ioDispatcher; defaultDispatcher is likewise used by the unlock delay, the
     * camera-ready watcher and the tone and audio-source tasks.
     */
    val defaultDispatcher = defaultDispatcher
    val ioDispatcher = ioDispatcher
    private val mainDispatcher = mainDispatcher

    private val audioDeviceListener = AudioSourceListener(this)
    /**
     * Registered in onActivityStarted and unregistered in onActivityStopped; isHeadSetPlugged asks
     * it whether an external device is present.
     */
    private val audioDeviceManager = AudioDeviceManager(application, audioDeviceListener)


    /**
     * Starts as two zeros so observers get a value before any level arrives; onAudioLevelAvailable
     * later posts fresh two-element arrays of the same shape.
     */
    private val audioLevelLd = ObservableValue<FloatArray>(FloatArray(2) { 0f })
    /**
     * Written only with postValue, so the two surface callbacks may run on any thread; if true and
     * false are both posted before the main thread runs, observers see only the last one.
     */
    val cameraSurfacesRunningLD = StateValue(false)

    private val availableAudioSourcesLd = ObservableValue<List<AudioSource>>()
    /**
     * Posted by generateConfig with the same AudioConfig that goes into each new RecordingSession,
     * so it reflects the last built session rather than live settings.
     */
    private val audioSettingsLiveData = ObservableValue<AudioConfig>()
    private val bluetoothSCOLiveData = ObservableValue<Boolean>()
    /**
     * Starts empty. onFilmLookChanged writes it with setValue, which needs the main thread, and
     * checkSessionConfig hands it to sessionChecker so the checker can write messages into it too.
     */
    private val hudMessageLD = ObservableValue<String>("")

    private var recordingTimeStamp: Long = -1
    private var recordingFileName = ""
    /**
     * Recording files awaiting completion. An IO coroutine in onRecordingToFileDescriptorStopped
     * removes entries while clearPendingFiles walks the list on the caller's thread, so
     * clearPendingFiles waits while isParsingANewFile is set and catches
     * ConcurrentModificationException.
     */
    private val ongoingRecordingFiles = ArrayList<Recorder.RecordingFile>()
    /**
     * Both saveFile overloads post here, and only while isLoggedInFrameIo is true.
     */
    private var latestSavedClipMetadataLd = ObservableValue<ClipMetadata?>(null)

    /**
     * Keys into the activity's own preferences. setFrameIoLogState writes the first key and
     * mirrors it into isLoggedInFrameIoLd; the second key is read and written only through the
     * WithoutProject methods.
     */
    private val isLoggedInFrameIoKey = "is_logged_in_frame_io"
    //Logged in to Frame.io but user has no projects associated
    private val isLoggedInFrameIoWithoutProjectKey = "is_logged_in_frame_io_without_project"
    private val isLoggedInFrameIoLd = StateValue(false)

    /**
     * Starts false; onProxyQueueFinished posts true when the queue is no longer active after the
     * loading dialog is cleared.
     */
    private val isUploadConnectionInvalidLd =
        ObservableValue(false)

    /**
     * Starts at -1. Each generateConfig call with requiresContinue adds one before the session is
     * built, so the first such session carries id 0 and the next carries 1.
     */
    var recordingSessionId: Int = -1
    /**
     * Registered on the application context with storageIntentFilter in onActivityStarted and
     * unregistered in onActivityStopped; it holds this view model to reach its scope and
     * ioDispatcher.
     */
    private val storageBroadcastReceiver: BroadcastReceiver = MediaStateReceiver(this)
    /**
     * Assigned in the first init block below. Kotlin runs property initializers and init blocks in
     * declaration order, so the filter exists before onActivityStarted can use it.
     */
    private val storageIntentFilter: IntentFilter


    /**
     * Registered next to storageBroadcastReceiver with usbStorageIntentFilter and given this view
     * model.
     */
    private val usbStorageBroadcastReceiver: BroadcastReceiver = UsbReceiver(this)
    private val usbStorageIntentFilter: IntentFilter


    private val recoverableTempFilesLD = ObservableValue<List<String>>()
    private val recoverableTempDocumentFilesLd =
        ObservableValue<List<TempDocumentFile>?>(null)


    /**
     * Added with ioDispatcher to the launches that save clips or check review conditions. It sees
     * only exceptions those root coroutines leave uncaught and records each in Crashlytics,
     * wrapped in a RuntimeException.
     */
    private val coroutineExceptionHandler = ExceptionHandler(
        CoroutineExceptionHandler.Key
    )


    /**
     * Starts as an empty list and is replaced each time getSafeInsets finds a display cutout;
     * insets without a cutout leave it unchanged.
     */
    private var displayCutoutList: StateHolder<List<DisplayCutoutInfo>> =
        StateHolders.create(EmptyItemList.INSTANCE as List<DisplayCutoutInfo>, null, 2, null)

    companion object {
        // Only read here: the init block derives targetApiCounter from it.
        var valueCounter: Int = 0
        // Rewritten by every construction as (valueCounter + 65) % 128. With valueCounter at its
        // initial 0 that gives 65, and any non-negative valueCounter keeps the result in 0..127.
        var targetApiCounter: Int = 0

        // The byte table that decodeName walks; after the first output char, each char comes from
        // subtracting the next byte from the running value.
        @JvmField
        val encodedBytes = byteArrayOf()

        // Passed with every character to the reflected transform in decodeString. It keeps its
        // default until initDecoderKey runs, so that call must come first for decoding that
        // depends on the set key.
        private var decoderKey = 0

        // Sets the key that decodeString reads; @JvmStatic also exposes it as a static method on
        // the outer class for Java callers.
        @JvmStatic
        internal fun initDecoderKey() {
            decoderKey = -280477731
        }

        // Decodes a protected string; each character goes through a transform looked up by reflection.
        private fun decodeString(length: Int, source: CharArray, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // DecoderState is shared with the reflected methods, which get it as both arguments.
            // The loops below never increment state.index themselves, so the index moves only
            // through those calls.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            // Builds one char per position: the source char plus offset, which the reflected
            // transform of (char code, decoderKey) then replaces.
            while (state.index < length) {
                state.value = source[state.index]
                chars[state.index] = (offset + state.value.code).toChar()
                // The write below uses position, captured before either reflected call, so any
                // change those calls make to state.index cannot move it.
                val position = state.index
                val current = chars[position]
                val key = decoderKey
                val decoded: Char = try {
                    val args = arrayOf<Any?>(current.code, key)
                    // Looked-up methods are cached in a shared map under fixed integer keys, so
                    // the class lookup, name decoding and getMethod run only while the key is
                    // missing.
                    var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-458028492)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        // The target class comes from ForegroundServiceStartNotAllowedException,
                        // called with three values computed from platform calls, and is cast to
                        // Class.
                        val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 680) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        // The method name is built by decodeName. The method takes two primitive
                        // ints and is invoked with a null receiver, so it must be static.
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-458028492, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause gives callers the target's
                    // own exception, and a throwable without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    // The second method takes two Object parameters and gets state twice. It is
                    // the only step in this loop that can advance state.index, so it also decides
                    // when the loop ends.
                    var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                    if (method == null) {
                        val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                Color.alpha(0) + 14,
                                (7348 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 632) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation positions: the first shift chars move to the end and the
            // rest slide to the front, so "abcde" with rotation 2 becomes "cdeab". A rotation of 0
            // or less skips this step.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                // Reverses after the rotation, with reversed[i] = chars[length - i - 1], so
                // "cdeab" becomes "baedc".
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        // Uses the same cache key as the first loop, so whichever loop reaches it
                        // first fills the entry for the other.
                        var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                    14 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 7348).toChar(),
                                    633 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The buffer is swapped only after the loop ends, so every read inside the loop
                // sees the rotated, unreversed chars.
                chars = reversed
            }
            // The result goes back through out[0] rather than a return value; callers read it
            // there and intern it.
            out[0] = String(chars)
        }

        // Builds a string of count * 3 + 1 chars. The first char is 120 - start, and each later
        // one is the previous value minus the next table byte, reading from index seed * 4 + 4.
        private fun decodeName(seed: Int, start: Byte, count: Byte, out: Array<Any?>) {
            var index = seed * 4 + 4
            // For example, count 2 gives 7 output chars, which read 6 table bytes.
            val size = count * 3 + 1
            var current = 120 - start
            val table = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                val next = index + 1
                position = 0
                current = -index + current
                index = next
            } else {
                position = 0
            }
            while (true) {
                // Each value is cut to a byte before it is stored, so a running value outside
                // 0..255 wraps. 120 minus a table byte of 3 stores 117, and 120 minus 130 stores
                // -10, which the conversion below turns into char 246.
                bytes[position] = current.toByte()
                val next = position + 1
                // Returns once the last slot is written, so the table is read exactly size - 1
                // times.
                if (position == last) {
                    // Each byte becomes one char in 0..255, as String(byte[], 0) does
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[index]
                index++
                position = next
                current = -delta + current
            }
        }
    }

    init {
        // Media broadcasts carry a file: URI as data. An IntentFilter that lists actions but no
        // data scheme does not match intents that have data, so addDataScheme("file") is needed
        // for any of these actions to arrive.
        storageIntentFilter = IntentFilter()
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_REMOVED)
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_EJECT)
        storageIntentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
        storageIntentFilter.addDataScheme("file")
    }

    init {
        // Unlike the storage filter, this one declares no data scheme. It matches USB attach and
        // detach broadcasts and intents with the plain action "permission".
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
     * Read-only view over _dialogFlow for the activity to collect; generateConfig emits
     * DialogResult.ContinuousRecording into the backing flow.
     */
    val dialogFlow: EventFlow<DialogEvent> = ReadOnlyEventFlow(_dialogFlow, null)

    /**
     * Ignores null states. When recording starts, the mode is forced to FULL, and every state
     * tells mayShownCompleteUpdate whether recording is active.
     */
    private val recordingStateObserver = Observer { state: Record.State? ->
        if (state != null) {
            // White balance follows the recording state while the camera is ready
            if (CameraStatus.isReady() && WhiteBalanceFeature.isEnabled()) {
                // A recording state calls onRecordingStarted and any other state calls
                // onRecordingStopped, even when it repeats the previous state.
                if (state.isRecording()) {
                    WhiteBalanceFeature.onRecordingStarted()
                } else {
                    WhiteBalanceFeature.onRecordingStopped()
                }
            }
            if (state.isRecording() && ModeSetting.getMode() != Mode.FULL) {
                ModeSetting.setMode(Mode.FULL)
            }
            mayShownCompleteUpdate(state.isRecording())
        }
    }

    init {
        FirebaseLogger.logDeviceInfo()
        // Runs after the property initializers above it, so recordingStateObserver already exists
        // here. observeForever has no lifecycle owner, so the observer stays attached until
        // onCleared removes it.
        Record.state().observeForever(recordingStateObserver)

        // Each new view model logs the remote-control mode as NO_CONTROL.
        FirebaseLogger.logRemoteControlMode(
            RemoteFeature.ControlMode.NO_CONTROL)
        // advances the shared static counter
        targetApiCounter = (valueCounter + 65) % 128
    }

    // Collects incoming dynamic links for as long as the scope is active; the flow never completes.
    private val collectDynamicLinks: suspend CoroutineScope.() -> Unit = {
        val links = DynamicLinks.linkFlow()
        val collector = DynamicLinkHandler
        links.collect(collector)
    }

    /**
     * A mount hands the context to setRequirements.TargetApi. Removal, unmount, eject and bad
     * removal all delete pending files on ioDispatcher. A null intent or any other action is
     * ignored.
     */
    class MediaStateReceiver(private val viewModel: CalmezoActivityViewModel) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_MEDIA_MOUNTED -> if (context != null) setRequirements.TargetApi.ServiceStartNotAllowedException(context)
                Intent.ACTION_MEDIA_REMOVED, Intent.ACTION_MEDIA_UNMOUNTED, Intent.ACTION_MEDIA_EJECT, Intent.ACTION_MEDIA_BAD_REMOVAL -> {
                    // Keeps the broadcast alive until the storage work on the IO dispatcher is done
                    val pendingResult = goAsync()
                    // The block is handed viewModelScope and ioDispatcher. pendingResult.finish()
                    // sits in finally, so the held broadcast is released even if
                    // deletePendingFiles throws.
                    setDeviceInfo.ServiceStartNotAllowedException(viewModel.viewModelScope, viewModel.ioDispatcher, null,
                        {
                            try {
                                Storage.deletePendingFiles()
                            } finally {
                                pendingResult.finish()
                            }
                        }, 2
                    )
                }
            }
        }
    }

	/**
	 * Nested rather than inner, so it holds no reference to a CalmezoActivityViewModel.
	 */
	class MediaParser {

		// Coroutine body that hands the captured context and items to the processor.
		fun inputReader(context: Context, list: List<Item>): suspend CoroutineScope.() -> Unit = {
			MediaProcessor.process(context, list)
		}
	}

    // Reports failures of sending info to support to Crashlytics.
    val sendInfoExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        // The original exception becomes the cause of a RuntimeException with a fixed message, so
        // every failed support report is recorded under that message; printStackTrace also writes
        // it to the log.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("Send info to support failed.", exception))
    }

    // Refreshes the properties, waits 100 ms and then reports a camera error.
    val cameraErrorBlock: suspend CoroutineScope.() -> Unit = {
        val manager = PropertyManager.getInstance()
        PropertyManager.refresh(manager)
        delay(100L)
        CameraManager.dispatchEvent(CameraEvent.CAMERA_ERROR)
    }

    // Prepares storage for the activity and, when a folder location is saved, attaches that folder.
    private class StorageSetup(private val activity: CalmezoActivity) : suspend (CoroutineScope) -> Unit {

        /**
         * The steps run in a fixed order: Storage.setUp, then binding the activity, then preparing
         * folder access, and only then attaching a saved folder. An empty saved location attaches
         * nothing; otherwise the stored string is parsed as a URI.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val context: Context = activity
            Storage.setUp(context)
            Storage.bindActivity(activity)
            FolderAccess.prepare(context)

            if (Storage.getFolderLocation().isNotEmpty()) {
                val videoUri: Uri = Uri.parse(Storage.getFolderLocation())
                FolderAccess.attachFolder(context, videoUri)
            }
        }
    }

    fun handleList(list: List<String>) {
        // viewModelScope without a dispatcher runs on the main dispatcher, and the work is
        // cancelled along with the view model.
        viewModelScope.launch {
            StringListHandler.handle(list)
        }
    }

    /**
     * Keyed by CoroutineExceptionHandler.Key, so it fills the exception-handler slot of any
     * context it joins. It is consulted only for exceptions left uncaught in a root launch and
     * records each one as the cause of a RuntimeException.
     */
    class ExceptionHandler(pKey: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(pKey),
        CoroutineExceptionHandler {
        override fun handleException(pContext: CoroutineContext, ex: Throwable) {
            ex.printStackTrace()
            val lReporter = FirebaseCrashlytics.getInstance()
            lReporter.recordException(RuntimeException("ActivityViewModelFailed.", ex))
        }

    }

    /**
     * Does nothing unless the satellite-camera-list flag is true. The intent's extras are then
     * replaced by a deep copy without that key, and listeners hear of the change one second later;
     * navigateToDestination runs this on defaultDispatcher.
     */
    private suspend fun removeSatelliteCameraListExtra(
            pExtras: Bundle,
            pIntent: Intent
    ) {
        if (pExtras.getBoolean("satellite-camera-list")) {
            val lBundle = pExtras.deepCopy()
            lBundle?.remove("satellite-camera-list")
            pIntent.replaceExtras(lBundle)
            delay(1000)
            ExtrasChangeNotifier.notifyExtrasChanged()
        }
    }

    // Builds the block that refreshes the player and library fragments of the given activity.
    fun loadFragments(hostActivity: HostActivity, triggerPlayback: Boolean): suspend CoroutineScope.() -> Unit = {
        val shownRemotes: List<String> =
            RecordedClips.recordedClipPaths(hostActivity, triggerPlayback)
        val playerFragment =
            hostActivity.supportFragmentManager.findFragmentByTag("PlayerFragment") as ActivityPackage?
        if (playerFragment != null) {
            // An empty list goes to the player fragment itself, otherwise to ClipReloadNotifier; the
            // library fragment still gets the list either way.
            if (shownRemotes.isEmpty()) {
                playerFragment.close()
            } else {
                ClipReloadNotifier.requestReload()
            }
        }
        val libraryFragment =
            hostActivity.supportFragmentManager.findFragmentByTag("LibraryFragment") as trackEventI?
        libraryFragment?.setClipPaths(shownRemotes)
    }

    /**
     * True while onRecordingToFileDescriptorStopped waits and saves a file. During that time
     * clearPendingFiles only records a request, which the stop handler runs after clearing this
     * flag.
     */
    private var isParsingANewFile = false

    /**
     * Set by onOrientationChanged so the next generateConfig skips the continuous-recording
     * dialog. generateConfig clears it only when it reaches the storage check, so while unmounted
     * external storage is selected the flag carries over.
     */
    var ignoreContinuousRecordingDialog: Boolean = false

    /**
     * Null until initRemoteConfigs runs, so callers of getRemoteConfigManager must handle null.
     */
    private var remoteConfigManager: RemoteConfigManager? = null

    /**
     * Assigned in onActivityStarted and replaced on each start. onOrientationChanged reads it, so
     * reaching that read before the first start throws UninitializedPropertyAccessException.
     */
    internal lateinit var appReview: AppReview

    /**
     * Set once the dynamic-link collector is launched, which stops a second collector from
     * starting. stopDynamicLinkLoadPresetRequestObserver cancels the job but leaves this set, so
     * later add calls do not start a new one.
     */
    private var loadPresetRequestJob: TaskHandle? = null

    /**
     * Created on the first updateProxyState call and reused by every later one, so registry
     * updates from separate launches run one at a time.
     */
    private var frameIoMutex: AsyncLock? = null

    /**
     * Holds the job from startCameraReadyWatcher so that stopCameraReadyWatcher can cancel it.
     */
    private var cameraReadyWatcher: TaskHandle? = null

    /**
     * Updated by the auth listener from checkFirebaseAuthState; null means no signed-in user for
     * isUserLogged and getUserId.
     */
    private var firebaseUser: FirebaseUser? = null

    /**
     * Set when clearPendingFiles is called during a parse; cleared only after a clearPendingFiles
     * pass checks every file without an exception.
     */
    private var clearPendingFilesRequested = false

    fun getAvailableAudioSourcesLd(): ObservableValue<List<AudioSource>> {
        return this.availableAudioSourcesLd
    }

    fun getAudioSettingsLiveData(): ObservableValue<AudioConfig> {
        return this.audioSettingsLiveData
    }

    fun getBluetoothSCOLiveData(): ObservableValue<Boolean> {
        return this.bluetoothSCOLiveData
    }

    /**
     * True only when the monitor reports an external device and the spatializer setting is on;
     * either one alone gives false.
     */
    fun isHeadSetPlugged(): Boolean {
        return audioDeviceManager.hasExternalDevice() && AudioSettings.isSpatializerEnabled()
    }

    fun getAudioLevelLd(): ObservableValue<FloatArray> {
        return this.audioLevelLd
    }

    fun getHudMessageLD(): ObservableValue<String> {
        return hudMessageLD
    }

    fun getLatestSavedClipMetadataLd(): ObservableValue<ClipMetadata?> {
        return latestSavedClipMetadataLd
    }

    fun isLoggedInFrameIoLd(): StateValue<Boolean> {
        return isLoggedInFrameIoLd
    }

    // Current value of the Frame.io login flag, read through its delegate
    val isLoggedInFrameIo: Boolean
        get() = isLoggedInFrameIoLd.value == true

    fun isUploadConnectionInvalidLd(): ObservableValue<Boolean> {
        return isUploadConnectionInvalidLd
    }

    fun getRecoverableTempFilesLD(): ObservableValue<List<String>> {
        return this.recoverableTempFilesLD
    }

    fun getRecoverableTempDocumentFilesLd(): ObservableValue<List<TempDocumentFile>?>{
        return this.recoverableTempDocumentFilesLd
    }

    fun getRemoteConfigManager(): RemoteConfigManager? {
        return remoteConfigManager
    }

    fun getDisplayCutoutList(): StateHolder<List<DisplayCutoutInfo>> {
        return this.displayCutoutList
    }

    /**
     * super.onReady runs first. The media folders are then set up on ioDispatcher without waiting,
     * so storage may still be initialising when onReady returns.
     */
    override fun onReady(activity: Activity) {
        // The base starts the in-app update (InAppUpdateManager) that mayShownCompleteUpdate installs.
        super.onReady(activity)
        ActivityUtils.prepare(activity, "")
        // Set up the media storage folders on the I/O dispatcher
        viewModelScope.launch(ioDispatcher) {
            // Passes this view model as the MediaStorage.Callback, along with two folder strings.
            MediaStorage.initialize(
                app,
                "VideoRecorder",
                "DCIM/Video Recorder",
                this@CalmezoActivityViewModel
            )
        }
    }

    /**
     * Must be paired with onActivityStopped, which removes each receiver and the audio monitor
     * registered here; appReview is rebuilt on every start.
     */
    fun onActivityStarted(activity: CalmezoActivity) {
        FirebaseCrashlytics.getInstance().log("onActivityStart")

        audioDeviceManager.register()

        // Called only for its effect; the instance is not kept here, and onActivityStopped calls
        // release on it.
        SessionHolder.getInstance()
        ActivityState.onStart()

        // The receivers go on the application context rather than the activity.
        // RECEIVER_NOT_EXPORTED stops other apps from sending to them, while system broadcasts
        // such as media mounts still arrive.
        ContextHelper.registerReceiver(app.applicationContext, storageBroadcastReceiver, storageIntentFilter, Context.RECEIVER_NOT_EXPORTED)
        ContextHelper.registerReceiver(app.applicationContext, usbStorageBroadcastReceiver, usbStorageIntentFilter, Context.RECEIVER_NOT_EXPORTED)

        // Built with OwnerScopes.scopeOf(this) and defaultDispatcher. The support callback uses
        // this start's activity as the outcome receiver and sends the text as log sources, with
        // includeScreenshot set to true.
        appReview = AppReviewHelper(
            OwnerScopes.scopeOf(this),
            defaultDispatcher,
            { info: String ->
                sendInfoToSupport(activity, info, true)
            },
            ramen,
            inAppReviewManager
        )
    }

    open fun onConfigurationChanged(newConfig: Configuration) {
        // Changes are dropped entirely while ActivityState says to ignore them; otherwise Screen
        // gets the new configuration and the change is logged.
        if (!ActivityState.shouldIgnoreConfigurationChanges()) {
            Screen.updateConfiguration(newConfig)
            FirebaseCrashlytics.getInstance().log("OnConfigurationChanged: $newConfig" )
        }
    }

    fun logUserProperties(isASubscriber: Boolean) {
        // True if at least one camera in the list is enabled; an empty list gives false.
        val hasEnabledCamera = CameraManager.getCameraList().get().any { it.isEnabled() }

        val context = AppContextProvider.getContext()
        val prefsName = arrayOfNulls<Any>(1)
        // The preferences file name and the key are both produced by decodeString and interned
        // before use.
        decodeString(12 - TextUtils.getOffsetAfter("", 0), charArrayOf(),
            148 - View.MeasureSpec.makeMeasureSpec(0, 0), 10 - TextUtils.getCapsMode("", 0, 0), false, prefsName)
        val sharedPreferences = context.getSharedPreferences((prefsName[0] as String).intern(), Context.MODE_PRIVATE)

        val key = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getGlobalActionKeyTimeout().sign + 11, charArrayOf(),
            149 - ViewConfiguration.getZoomControlsTimeout().sign,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10, false, key)
        // A missing key and a stored null both give "unknown".
        val storedValue = sharedPreferences.getString((key[0] as String).intern(), "unknown") ?: "unknown"

        CalmezoAnalytics.logUserProperties(
            hasEnabledCamera,
            isUserLogged(),
            getUserId(),
            storedValue,
            isASubscriber
        )
    }

    fun onActivityStopped() {
        val appContext = app.applicationContext
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must follow a matching onActivityStarted and run only once per
        // start.
        appContext.unregisterReceiver(storageBroadcastReceiver)
        appContext.unregisterReceiver(usbStorageBroadcastReceiver)

        audioDeviceManager.unregister()
        ActivityState.onStop()
        SessionHolder.getInstance().release()

        FirebaseCrashlytics.getInstance().log("onActivityStop(end)")
    }

    override fun onCleared() {
        // Removes the observer added with observeForever in init. The observer calls a member of
        // this class, so without this step Record.state() would keep this view model reachable
        // after it is cleared.
        Record.state().removeObserver(recordingStateObserver)
        super.onCleared()
    }

    fun isCameraReloadingAvailable(): Boolean {
        // Reload is allowed only when no recording is active and a camera is open.
        return !Record.isActive() && CameraManager.isCameraOpen()
    }

    fun onCameraSurfacesCreated() {
        cameraSurfacesRunningLD.postValue(true)
    }

    fun onCameraSurfacesReleased() {
        cameraSurfacesRunningLD.postValue(false)
    }

    private fun isAudioRecorded(): Boolean {
        // All three conditions must hold: not video-only, audio not suppressed, and capture rate
        // equal to playback rate. Capturing at 120 for playback at 30 gives false, so the saved
        // metadata gets audio bitrate -1 and no audio_codec_name.
        return !AudioSettings.videoOnly &&
            !VideoSettings.isAudioSuppressed() &&
            VideoSettings.getCaptureFrameRate() == VideoSettings.getPlaybackRate()
    }

    fun onAudioLevelAvailable(rawValues: IntArray) {
        // A fresh array per call keeps a posted value from changing after it is posted. Only
        // rawValues[0] and rawValues[1] are read, so a shorter array throws and extra entries are
        // ignored.
        val values = FloatArray(2)
        for (i in values.indices) {
            values[i] = rawValues[i].toFloat()
        }
        audioLevelLd.postValue(values)
    }

    override fun onAudioGainChanged(audioGain: Float) {
        AudioSettings.audioGain = audioGain
    }

    fun onOrientationChanged(activity: CalmezoActivity) {
        // appReview gets a review request unless the session blocks reviews; the dialog-skip flag
        // is set either way.
        if (!SessionState.isReviewBlocked()) {
            this.appReview.requestReview(activity)
        }
        ignoreContinuousRecordingDialog = true
    }

    fun lockDisplayOrientation() {
        Screen.lockOrientation()
    }

    fun unlockOrientation() {
        // Returns without unlocking while recording or while the session holds an orientation
        // lock.
        if (Record.isRecording() || SessionState.isOrientationLocked()) return
        Screen.unlockOrientation()
    }

    fun unlockOrientationDelayed() {
        // The recording and lock checks in unlockOrientation run after the 500 ms wait, so a
        // recording started in that window keeps the orientation locked; the unlock itself is
        // called from defaultDispatcher.
        viewModelScope.launch(defaultDispatcher) {
            delay(500L)
            unlockOrientation()
        }
    }

    /**
     * Saves metadata for a clip at a file path in a single attempt and then registers the file.
     * The URI overload below retries instead and does not call registerFile.
     */
    fun saveFile(
        filePath: String,
        framesDropped: Float,
    ) {
        val resolution = getClipResolution()
        val frameRate = VideoSettings.getFrameRate()
        val videoBitrate = VideoSettings.getVideoBitrate()
        val isAudioRecorded = isAudioRecorded()
        val audioBitrate = when {
            isAudioRecorded -> AudioSettings.bitRate
            else -> -1
        }
        val clipNumber = when {
            // write() is called only when numbering is enabled, because && stops at a false first
            // operand; every other case records -1.
            NamingConvention.isNumberingEnabled() && NamingConvention.write() ->
                NamingConvention.getClipNumber()
            else -> -1
        }
        val isTenBit = VideoSettings.isTenBitEnabled()
        // With ten-bit off the result is SDR8BIT whatever the HDR setting. Ten-bit with HDR gives
        // HDR, and ten-bit without HDR gives EDR10BIT.
        val dynamicRange = when {
            !isTenBit -> DynamicRange.SDR8BIT.getCode()
            VideoSettings.isHdrEnabled() -> DynamicRange.HDR.getCode()
            else -> DynamicRange.EDR10BIT.getCode()
        }
        // Starts from the PropertyManager properties. The codec names are put afterwards, so they
        // replace any property with the same key, and audio_codec_name is added only when audio is
        // recorded.
        val locationMp4Metadata = mutableMapOf<String, String>().apply {
            putAll(PropertyManager.getInstance().getProperties())
            val videoCodecName = VideoSettings.getVideoCodec().name
            put("video_codec_name", videoCodecName)
            if (isAudioRecorded) {
                val audioCodecName = AudioSettings.codec.name
                put("audio_codec_name", audioCodecName)
            }
        }
        val savedFileMetadata = ClipMetadataHelper.saveFileMetadata(
            ContextProvider.getContext(),
            filePath,
            resolution.width,
            resolution.height,
            audioBitrate,
            frameRate,
            videoBitrate,
            NamingConvention.getProjectName(),
            NamingConvention.getClipName(),
            clipNumber,
            dynamicRange,
            locationMp4Metadata
        )
        // Observers of latestSavedClipMetadataLd hear only about clips saved while logged in.
        if (isLoggedInFrameIo) {
            latestSavedClipMetadataLd.postValue(savedFileMetadata)
        }
        ClipMetadataHelper.registerFile(
            ContextProvider.getContext(),
            filePath
        )
        // getDuration() is divided by 1000f, so 12500 is logged as 12.5.
        CalmezoAnalytics.logNewClipRecorded(savedFileMetadata.getDuration() / 1000f, framesDropped)
    }

    /**
     * Returns whether metadata was saved. A null result from saveUriMetadata counts as a failure
     * and is retried while attempts remain.
     */
    private suspend fun saveFile(
        uri: Uri,
        framesDropped: Float,
    ): Boolean {
        val isAudioRecorded = isAudioRecorded()
        val resolution = getClipResolution()
        val frameRate = VideoSettings.getFrameRate()
        val videoBitrate = VideoSettings.getVideoBitrate()
        val audioBitrate = when {
            isAudioRecorded -> AudioSettings.bitRate
            else -> -1
        }
        val clipNumber = when {
            NamingConvention.isNumberingEnabled() && NamingConvention.write() ->
                NamingConvention.getClipNumber()
            else -> -1
        }
        val dynamicRange = when {
            VideoSettings.isTenBitEnabled() && VideoSettings.isHdrEnabled() -> DynamicRange.HDR.getCode()
            VideoSettings.isTenBitEnabled() -> DynamicRange.EDR10BIT.getCode()
            else -> DynamicRange.SDR8BIT.getCode()
        }
        val locationMp4Metadata = mutableMapOf<String, String>().apply {
            putAll(PropertyManager.getInstance().getProperties())
            val videoCodecName = VideoSettings.getVideoCodec().name
            put("video_codec_name", videoCodecName)
            if (isAudioRecorded) {
                val audioCodecName = AudioSettings.codec.name
                put("audio_codec_name", audioCodecName)
            }
        }
        val projectName = NamingConvention.getProjectName()
        val clipName = NamingConvention.getClipName()
        // The loop runs while attemptsLeft >= 0, so 2 means 3 attempts and 15 means 16. Every
        // failure, the last included, is followed by a 500 ms delay, so a save that never succeeds
        // takes at least 1.5 s or 8 s.
        var attemptsLeft =
            if (DeviceQuirks.shouldLimitRetries() || DeviceQuirks.shouldSkipRetries()) {
                2
            } else {
                15
            }
        var savedFileMetadata: ClipMetadata? = null
        var saved = false
        // Saving is retried every 500 ms until it succeeds or no attempts are left
        while (attemptsLeft >= 0) {
            // Only the final attempt passes true for the last two arguments.
            val isLastAttempt = attemptsLeft == 0
            savedFileMetadata = ClipMetadataHelper.saveUriMetadata(
                ContextProvider.getContext(),
                uri,
                resolution.width,
                resolution.height,
                audioBitrate,
                frameRate,
                videoBitrate,
                projectName,
                clipName,
                clipNumber,
                dynamicRange,
                locationMp4Metadata,
                isLastAttempt,
                isLastAttempt
            )
            saved = savedFileMetadata != null
            if (saved) {
                // -1 ends the loop right after a success, without the delay.
                attemptsLeft = -1
            } else {
                attemptsLeft--
                delay(500L)
            }
        }
        if (saved) {
            if (isLoggedInFrameIo) {
                latestSavedClipMetadataLd.postValue(savedFileMetadata)
            }
            // savedFileMetadata is non-null here because saved is true only when it was non-null.
            CalmezoAnalytics.logNewClipRecorded(savedFileMetadata!!.getDuration() / 1000f, framesDropped)
        }
        return saved
    }

    /**
     * A 1920x1080 setting comes out as 1920x1080 in landscape and 1080x1920 otherwise; both
     * saveFile overloads take width and height from here.
     */
    private fun getClipResolution(): Size {
        val width: Int
        val height: Int
        // Outside landscape the configured width and height are swapped
        if (Screen.isLandscape()) {
            width = VideoSettings.getResolution().width
            height = VideoSettings.getResolution().height
        } else {
            height = VideoSettings.getResolution().width
            width = VideoSettings.getResolution().height
        }
        return Size(width, height)
    }

    /**
     * After a one-second wait on ioDispatcher, finds the ongoing file with this descriptor, saves
     * its metadata by URI and drops it from the list. isParsingANewFile stays set throughout, so
     * clearPendingFiles waits for this pass.
     */
    fun onRecordingToFileDescriptorStopped(
        context: Context,
        fileDescriptor: FileDescriptor,
        position: Int,
        framesDropped: Float
    ) {
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            isParsingANewFile = true
            delay(1000L)

            for (file in ongoingRecordingFiles) {
                // FileDescriptor does not override equals, so == matches only the same descriptor
                // object; a descriptor that is not in the list leaves the list unchanged.
                if (file.fileDescriptor == fileDescriptor) {
                    // Adds the position to the file name when needed
                    if (Record.usesIndexedFileNames() || position > 0) {
                        // Every ".mp4" in the path is replaced, so "clip.mp4" at position 2
                        // becomes "clip_2.mp4". With indexed names even position 0 gives
                        // "clip_0.mp4".
                        file.path = file.path.replace(".mp4", "_$position.mp4", false)
                    }
                    if (!UriValidator.isValid(context, file.uri)) {
                        // A file whose URI fails validation is recovered before its metadata is
                        // saved.
                        RecordingFiles.recover(context, file)
                    }
                    // The save result is not checked; the file leaves the list whether or not its
                    // metadata was saved.
                    saveFile(file.uri, framesDropped)
                    ongoingRecordingFiles.remove(file)
                    // The break right after remove is needed, because continuing the for loop
                    // after changing the list would throw ConcurrentModificationException.
                    break
                }
            }

            isParsingANewFile = false
            // A clearPendingFiles call made during the parse is replayed here, with this call's
            // context.
            if (clearPendingFilesRequested) {
                clearPendingFiles(context)
            }
        }
    }

    private fun getFileName() = NamingConvention.buildFileName(NamingConvention.current)

    fun clearPendingFiles(context: Context) {
        // Nothing happens while recording. The request flag is not set in that case, so the call
        // is simply dropped.
        if (Record.isRecording()) return
        // Deferred until the file being parsed is done
        if (isParsingANewFile) {
            clearPendingFilesRequested = true
            return
        }
        val finishedFiles = ArrayList<RecordingFiles.PendingFile>()
        var checkedAll = false
        try {
            // Files that are directly accessible by path are completed with tryComplete; the
            // others are completed and then checked with isCompleted. Only files reported as
            // finished are collected.
            for (file in ongoingRecordingFiles) {
                if (!RecordingStorage.isDirectlyAccessible(context, file.path())) {
                    RecordingFiles.complete(context, file.path())
                    if (RecordingFiles.isCompleted(context, file.path())) {
                        finishedFiles.add(file)
                    }
                } else {
                    if (RecordingFiles.tryComplete(context, file.path())) {
                        finishedFiles.add(file)
                    }
                }
            }
            checkedAll = true
        } catch (e: SecurityException) {
            FirebaseLogger.logException(e)
        } catch (e: IllegalArgumentException) {
            FirebaseLogger.logException(e)
        } catch (e: ConcurrentModificationException) {
            FirebaseLogger.logException(e)
        }

        // Removal happens after the walk, so the list is not changed while it is being iterated;
        // files collected before an exception are still removed.
        for (finFile in finishedFiles) {
            ongoingRecordingFiles.remove(finFile)
        }
        // If an exception cut the walk short, a pending request stays set and the next stop
        // handler retries it.
        if (checkedAll) {
            clearPendingFilesRequested = false
        }
    }

    fun attachingPlayer() {
        PlayerLifecycle.onAttached()
    }

    fun detachingPlayer() {
        PlayerLifecycle.onDetached()
    }

    fun checkAppReviewConditions(activity: CalmezoActivity) {
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
        }
    }

    fun updateDoNotDisturbStatus(context: Context) {
        // The policy-access flag is stored on every call; Do Not Disturb is applied only when that
        // setting is on.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppSettings.setNotificationPolicyAccessGranted(notificationManager.isNotificationPolicyAccessGranted)
        if (AppSettings.isDoNotDisturbEnabled()) {
            AppSettings.applyDoNotDisturb(context)
        }
    }

    suspend fun registerAndLoadProperties() {
        withContext(mainDispatcher) {
        }
        // Shortcuts are registered, then the dynamic-link collector is started, then app
        // properties load, in that order on the caller's context.
        Shortcuts.register()
        addDynamicLinkLoadPresetRequestObserver()
        AppProperties.load(app)
    }

    private fun addDynamicLinkLoadPresetRequestObserver() {
        // Only one collector ever runs; see loadPresetRequestJob for what happens after it is
        // cancelled.
        if (loadPresetRequestJob != null) return
        // collectDynamicLinks never completes, so this job ends only when it is cancelled or the
        // view model's scope ends.
        loadPresetRequestJob = viewModelScope.launch(block = collectDynamicLinks)
    }

    fun checkSessionConfig(activity: Activity, graphicProcessorViewModel: GraphicProcessorViewModel, applyCompatible: Boolean): String {
        Tracer.trace("CheckSessionConfig")
        // hudMessageLD is handed to the checker so it can post messages for the HUD.
        return sessionChecker.check(activity, graphicProcessorViewModel, hudMessageLD, applyCompatible)
    }

    fun cancelOngoingLensChange() {
        // Does nothing when no lens change is pending; otherwise it cancels that change and then
        // resets the lens-change state.
        CameraManager.getPendingLensChange()?.let {
            CameraManager.cancelLensChange(it)
            CameraManager.resetLensChangeState()
        }
    }

    fun applyBitDepthConfiguration() {
        // Applies when a custom bit depth is chosen or bit-depth support is on. High bit depth
        // uses index 1 and anything else uses index 0, and the index is set only when the camera
        // allows configuring it.
        if (VideoSettings.isCustomBitDepth() || BitDepthSupport.isEnabled()) {
            CameraManager.setHighBitDepth(VideoSettings.isHighBitDepthEnabled())
            // Fall back to the standard profile when the camera can't use the selected one
            if (CameraManager.getCapabilities().supportedColorProfiles().contains(VideoSettings.getColorProfile())) {
                CameraManager.setColorProfile(VideoSettings.getColorProfile())
            } else {
                CameraManager.setColorProfile(ColorProfile.STANDARD)
            }
            if (CameraManager.isBitDepthConfigurable()) {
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
        // The callback runs once on defaultDispatcher; the stored handle lets
        // stopCameraReadyWatcher cancel it if it has not finished.
        cameraReadyWatcher = viewModelScope.launch(defaultDispatcher) {
            cameraReadyEvent()
        }
    }

    fun stopCameraReadyWatcher() {
        cameraReadyWatcher?.cancel(null)
    }

    private fun getLocation(): Location? {
        // Null when tracking is off, so the session then carries no location.
        return if (LocationTracker.isEnabled()) LocationTracker.getLastLocation() else null
    }

    private fun getOrientation(graphicProcessorViewModel: GraphicProcessorViewModel?): Int {
        var orientation: Int = Screen.getType()
        // A flipped preview on the front-facing camera is recorded upside down
        if (Screen.isFlipAllowed() &&
            SessionChecker.isFlipped(graphicProcessorViewModel) &&
            CameraManager.isFrontFacing()
        ) {
            // Adds a half turn modulo 360: 90 becomes 270, and 270 becomes 90 (450 % 360).
            orientation = (orientation + 180) % 360
        }
        return orientation
    }

    suspend fun generateConfig(
        requiresContinue: Boolean,
        graphicProcessorViewModel: GraphicProcessorViewModel?
    ): RecordingSession {
        // The audio settings are read once, and the same AudioConfig goes both to observers and
        // into the session.
        val audioSettings = AudioSettings.toAudioConfig()
        audioSettingsLiveData.postValue(audioSettings)

        // A session built without requiresContinue reuses the current id, which is -1 before any
        // increment.
        if (requiresContinue) recordingSessionId = recordingSessionId + 1

        val session = RecordingSession(
            VideoSettings.buildVideoConfig(viewModelScope),
            audioSettings,
            !AudioSettings.videoOnly
        ).apply {
            setSessionId(recordingSessionId)
            setDeviceType(DeviceProfile.getType())
            setDeviceProfile(DeviceProfile.forContext(app as Context))
            setStorageTarget(Storage.getRecordingTarget())
            setEnabled(true)
            setOrientation(getOrientation(graphicProcessorViewModel))
            setContainerFormat(Storage.getContainerFormat())
            setLocation(getLocation())
            setFlipped(SessionChecker.isFlipped(graphicProcessorViewModel))
            setRecordMode(Record.getRecordMode())

            // The fallback runs inside apply after every setter, so it sees the full
            // configuration.
            if (needsFallback()) {
                applyFallback()
            }
        }

        // The continuous-recording check runs when internal storage is selected or the external
        // storage is mounted. Inside it, the dialog is emitted only when the session cannot record
        // continuously and no orientation change asked to skip it; the skip flag is then cleared.
        if (!Storage.isExternalStorageSelected() || Storage.isExternalStorageMounted()) {
            if (!SessionChecker.canRecordContinuously(session) && !ignoreContinuousRecordingDialog) {
                _dialogFlow.emit(DialogResult.ContinuousRecording())
            }
            ignoreContinuousRecordingDialog = false
        }

        // attach runs for every session, whether or not the dialog was emitted.
        sessionChecker.attach(graphicProcessorViewModel)

        // The resolution and recorder configs are logged only for sessions built with
        // requiresContinue.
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

    fun stopDynamicLinkLoadPresetRequestObserver() {
        // Cancels the collector without clearing loadPresetRequestJob, so
        // addDynamicLinkLoadPresetRequestObserver will not start another one.
        loadPresetRequestJob?.cancel(null)
    }

    fun playErrorTone() {
        // PlayErrorToneTask is launched with ViewModelScopes.scopeOf(this) on defaultDispatcher.
        TaskLauncher.launch(ViewModelScopes.scopeOf(this), defaultDispatcher, null, PlayErrorToneTask(null), 2)
    }

    fun onFilmLookChanged(calmezoActivity: CalmezoActivity) {
        // Everything below applies only when the current film look is not enabled; an enabled look
        // leaves tone map, colour behaviour, white balance and frame rate untouched.
        if (!FilmLooksFeature.isEnabled(FilmLooksFeature.current)) {
            if (!TonemapFeature.isEnabled() || !ColorBehaviorFeature.isEnabled()) {
                var hudMessage = ""

                // The HUD message names what was off. Both disabled picks hud_message_0283, only
                // tone map disabled picks hud_message_0284, and only colour behaviour disabled
                // picks hud_message_0114.
                if (!TonemapFeature.isEnabled() && !ColorBehaviorFeature.isEnabled()) {
                    hudMessage = calmezoActivity.getString(R.string.hud_message_0283)
                } else if (!TonemapFeature.isEnabled()) {
                    hudMessage = calmezoActivity.getString(R.string.hud_message_0284)
                } else if (!ColorBehaviorFeature.isEnabled()) {
                    hudMessage = calmezoActivity.getString(R.string.hud_message_0114)
                }

                // Both features are reset, whichever one was disabled.
                ColorBehaviorFeature.reset()
                TonemapFeature.reset()
                if (CameraManager.isStarted()) {
                    CameraManager.reportEvent(CameraEvent.CAMERA_STARTED_WITH_NON_NATIVE_CURVE)
                }
                // setValue must run on the main thread and delivers at once to active observers,
                // so the later setValue calls below replace this message in order.
                hudMessageLD.setValue(hudMessage)
            }

            // Manual white balance falls back to unlocked auto when the camera lacks manual white
            // balance support.
            if (!CameraManager.getCapabilities().supportsManualWhiteBalance && WhiteBalanceFeature.isManual()) {
                WhiteBalanceFeature.reset()
                WhiteBalanceFeature.setLocked(false)
                WhiteBalanceFeature.setMode(WhiteBalanceFeature.Mode.AUTO)
                hudMessageLD.setValue(calmezoActivity.getString(R.string.wb_auto_on))
            }

            // A fixed minimum frame rate mode is turned off and its target is cleared.
            if (MinFrameRateFeature.isMinFrameRateModeFixed()) {
                MinFrameRateFeature.setMinFrameRateModeFixed(false)
                MinFrameRateFeature.setTargetFps(null)
                hudMessageLD.setValue(calmezoActivity.getString(R.string.min_frame_rate_off))
            }
        }
    }

    /**
     * Returns a Rect holding only the top and bottom insets; left and right stay 0. Without a
     * display cutout it returns an empty Rect and leaves Screen's inset rect and the cutout list
     * unchanged.
     */
    open fun getSafeInsets(insets: WindowInsets): Rect {
        val result = Rect()
        ImageSupport.createCompressedFormat()

        insets.displayCutout?.let { cutout ->
            val displayWidth = Screen.displaySize().point().x
            // Bounding rects are compared with these edges by exact equality, so a rect one pixel
            // short of an edge does not count as touching it.
            val displayHeight = Screen.displaySize().point().y

            val cutoutList = arrayListOf<CutoutArea>()

            var drawIndicator = false
            cutout.boundingRects.forEach {
                if (!drawIndicator && it.bottom in 1..300 && it.right in 1..300) {
                    drawIndicator = true
                }

                // Classify the cutout by the screen edges its bounding rect touches
                val cutoutType = when {
                    // Rects touching the top edge are checked first. On a 1080x2400 display, a
                    // rect from (490, 0) to (590, 80) is TOP_CENTER and one from (0, 0) to (100,
                    // 80) is TOP_LEFT; a strip spanning the full width at the top also lands in
                    // TOP_LEFT.
                    it.left == 0 && it.right > 0 && it.top == 0 && it.bottom < displayHeight -> {
                        CutoutArea.Position.TOP_LEFT
                    }

                    it.left > 0 && it.right < displayWidth && it.top == 0 && it.bottom < displayHeight -> {
                        CutoutArea.Position.TOP_CENTER
                    }

                    it.left > 0 && it.right == displayWidth && it.top == 0 && it.bottom < displayHeight -> {
                        CutoutArea.Position.TOP_RIGHT
                    }

                    // A rect on the right edge that starts below the top is RIGHT_CENTER, or
                    // BOTTOM_RIGHT once it reaches the bottom.
                    it.left > 0 && it.right == displayWidth && it.top > 0 && it.bottom < displayHeight -> {
                        CutoutArea.Position.RIGHT_CENTER
                    }

                    it.left > 0 && it.right == displayWidth && it.top > 0 && it.bottom == displayHeight -> {
                        CutoutArea.Position.BOTTOM_RIGHT
                    }

                    it.left > 0 && it.right < displayWidth && it.top > 0 && it.bottom == displayHeight -> {
                        CutoutArea.Position.BOTTOM_CENTER
                    }

                    // Rects on the left edge that start below the top are split by whether they
                    // reach the bottom.
                    it.left == 0 && it.right < displayWidth && it.top > 0 -> {
                        if (it.bottom == displayHeight) {
                            CutoutArea.Position.BOTTOM_LEFT
                        } else {
                            CutoutArea.Position.LEFT_CENTER
                        }
                    }

                    else -> {
                        // Any other shape, such as a rect spanning the full height from the top,
                        // is treated as LEFT_CENTER.
                        CutoutArea.Position.LEFT_CENTER
                    }
                }

                cutoutList.add(
                    CutoutArea(
                        cutoutType,
                        Size(it.width(), it.height())
                    )
                )
            }

            // Screen's shared inset rect gets all four safe insets, even though the returned Rect
            // uses only two.
            Screen.safeInsetRect().set(cutout.safeInsetLeft, cutout.safeInsetTop, cutout.safeInsetRight, cutout.safeInsetBottom)
            val top = cutout.safeInsetTop
            displayCutoutList.setValue(ListTypeCreator.copyOf(cutoutList))
            // The bottom inset counts only when Screen asks for it; otherwise bottom is 0.
            val bottom = if (Screen.useBottomInset()) cutout.safeInsetBottom else 0

            result.set(0, top, 0, bottom)
        }
        return result
    }

    fun onNewAudioSourceAvailable(
        audioSourceList: List<AudioDevice>,
        audioSinkList: List<AudioDevice>,
    ) {
        // Both device lists and this view model go to NewAudioSourceTask, launched with
        // ViewModelScopes.scopeOf(this) on defaultDispatcher.
        TaskLauncher.launch(
            ViewModelScopes.scopeOf(this),
            defaultDispatcher,
            null,
            NewAudioSourceTask(audioSourceList, audioSinkList, this, null),
            2
        )
    }

    fun setScreenshot(context: Context, uri: Uri?) {
        // A null URI clears the stored screenshot.
        if (uri == null) {
            ScreenshotStore.setBitmap(null)
        } else {
            val isValidRequest = ImageSupport.useScaledDecode()

            // With scaled decoding the image is loaded at the video resolution, for example
            // 1920x1080; otherwise ImageDecoder decodes it at full size. Either way, an
            // IOException leaves no screenshot rather than the previous one.
            if (isValidRequest) {
                val width = VideoSettings.resolution().width
                val height = VideoSettings.resolution().height
                val size = Size(width, height)

                try {
                    val bitmap = context.contentResolver.loadScaledBitmap(uri, size)
                    ScreenshotStore.setBitmap(bitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                    ScreenshotStore.setBitmap(null)
                }
            } else {
                try {
                    val source = ImageDecoder.createSource(context.contentResolver, uri)
                    val decodedBitmap = ImageDecoder.decodeBitmap(source)
                    ScreenshotStore.setBitmap(decodedBitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                    ScreenshotStore.setBitmap(null)
                }
            }
        }
    }

    fun sendInfoToSupport(
        outcomeReceiver: SupportOutcomeReceiver,
        logSources: String = "",
        includeScreenshot: Boolean = false,
    ) {
        // The device info and logSources are joined and passed to the receiver on ioDispatcher; a
        // failure goes to sendInfoExceptionHandler instead of crashing the app.
        viewModelScope.launch(ioDispatcher + sendInfoExceptionHandler) {
            outcomeReceiver.invoke(getDeviceInfoForSupport() + logSources, includeScreenshot)
        }
    }

    /**
     * Each appendLine argument already ends in "\n", so every entry is followed by a blank line.
     */
    fun getDeviceInfoForSupport(): String = buildString {
        appendLine("- Select Application: Examplecam Pro\n")
        appendLine("- What version of the app are you using? (For example, Examplecam Pro v6.12.5 or Firstlight v1.1): V7.6.3 (1405)\n")
        appendLine("- What operating system are you using?: Android\n")
        appendLine(
            "- What Android OS are you using?: Android ${
                when (Build.VERSION.SDK_INT) {
                    Build.VERSION_CODES.S -> ""
                    Build.VERSION_CODES.R -> ""
                    Build.VERSION_CODES.Q -> ""
                    Build.VERSION_CODES.P -> ""
                    else -> ""
                }
            } (API ${Build.VERSION.SDK_INT})\n"
        )
        val result = arrayOfNulls<Any>(1)
        // The next piece of text comes from decodeString and is interned before it is appended.
        decodeString(
            104 - TextUtils.lastIndexOf("", '0'),
            charArrayOf(),
            128 - TextUtils.getCapsMode("", 0, 0),
            71 - View.MeasureSpec.getSize(0),
            false,
            result
        )
        append((result[0] as String).intern())
        // The manufacturer is uppercased with the default locale and followed by the model and
        // three newlines.
        append("${Build.MANUFACTURER.uppercase(Locale.getDefault())} ${Build.MODEL}\n\n\n")
    }

    /**
     * Share the LUT file at [uri] through the system chooser.
     */
    fun shareLut(activity: Activity, uri: Uri) {
        try {
            // The chooser is started inside apply once every field is set. The URI gets read and
            // write grants and is set both as the data and as the stream extra; a null chooser
            // title leaves the system default.
            Intent().apply {
                action = "android.intent.action.SEND"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                putExtra("android.intent.extra.STREAM", uri)
                setDataAndType(uri, "*/*")
                activity.startActivity(Intent.createChooser(this, null))
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun checkIntentExtras(intent: Intent) {
        // A pending import that is already waiting blocks new ones. Only a path containing ".cube"
        // in any letter case, such as "/luts/Film.CUBE", is taken.
        if (MediaStoreService.getPendingImport() == null) {
            with(intent.data?.path) {
                if (this != null && this.contains(".cube", true)) {
                    viewModelScope.launch {
                        importLut(intent)
                    }
                }
            }
        }
    }

    // The LUT file waits as the pending import until the imaging panel takes it in.
    private fun importLut(intent: Intent) = MediaStoreService.setPendingImport(intent.data)

    fun navigateToDestination(intent: Intent) {
        val extras = intent.extras
        // Nothing is launched when the intent has no extras.
        if (extras != null) {
            viewModelScope.launch(defaultDispatcher) {
                removeSatelliteCameraListExtra(extras, intent)
            }
        }
    }

    fun checkLocation(activity: Activity) {
            // With the preference on, tracking starts only when permission is held; otherwise the
            // denial is reported. With the preference off, tracking is disabled. The activity must
            // be a HostActivity for start, or the cast throws.
            if (LocationPreference.getInstance().isEnabled()) {
                if (!LocationPermissions.hasPermission(activity)) {
                    LocationTracker.onPermissionDenied()
                } else {
                    LocationTracker.start(activity as HostActivity)
                }
            } else {
                LocationTracker.setEnabled(false)
        }
    }

    /**
     * Check the device location settings; if a resolution is needed then show the dialog
     * with the resolution options.
     */
    fun checkDeviceLocationSettings(activity: Activity, requestCode: Int) {
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val builder = LocationSettingsRequest.Builder()
        val locationRequest = LocationRequestFactory.createLocationRequest()
        with(builder) {
            addLocationRequest(locationRequest)
        }
        // The check runs asynchronously; success does nothing, and only failures are handled.
        val task = client.checkLocationSettings(builder.build())
        with(task) {
            addOnSuccessListener { }
            addOnFailureListener { exception ->
                when ((exception as ApiException).statusCode) {
                    // When the user can fix the settings, a resolution dialog is started, and its
                    // result comes back to the activity under requestCode.
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        FirebaseCrashlytics.getInstance()
                            .log("Location settings are not satisfied. Attempting to upgrade location settings ")
                        try {
                            (exception as ResolvableApiException).startResolutionForResult(activity, requestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            // The resolution dialog could not be shown; nothing else to do.
                        } catch (e: ClassCastException) {
                            // The failure has no resolution; nothing else to do.
                        }
                    }
                    // Settings that the app cannot change are recorded as a CalmezoException;
                    // every other status is recorded as is.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        FirebaseCrashlytics.getInstance().recordException(
                            CalmezoException(
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                                exception
                            )
                        )
                    }
                    else -> FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }
    }

    /**
     * Updates the registry entry for [bt] on [defaultDispatcher] while holding [frameIoMutex]:
     * applies [state] and, unless the entry is already uploaded, [caps].
     */
    public fun updateProxyState(
        bt: String?,
        caps: UploadStatus?,
        state: Int?
    ) {
        // The lock is created on the calling thread before the launch, so each launch finds it
        // already set.
        if (frameIoMutex == null) {
            frameIoMutex = Mutex()
        }
        viewModelScope.launch(defaultDispatcher) {
            val mutex = frameIoMutex ?: return@launch
            // Each update takes the lock and releases it in finally, so updates for any id run one
            // at a time and an exception cannot leave the lock held.
            mutex.lock()
            try {
                // An id that is not in the registry leads to no change.
                val target = ProxyRegistry.find(bt)
                if (target != null) {
                    // A null state leaves the progress as it is.
                    state?.let { target.setProgress(it) }
                    if (caps != null) {
                        // Once an entry is UPLOADED, a later status does not replace it; a null
                        // caps leaves the status as it is.
                        if (target.getUploadStatus() != UploadStatus.UPLOADED) {
                            target.setUploadStatus(caps)
                        }
                    }
                    // The entry is saved even when both arguments were null.
                    ProxyRegistry.save(target)
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    fun addUploadListener(context: Context) {
        // Each call adds another listener.
        QueueManager.addListener(UploadListener(this, context))
    }

    fun onProxyQueueStarted(activity: CalmezoActivity, host: DialogHost, receiver: ProxyLoadingDialog, cancelBtnText: String) {
        // An empty queue shows nothing. Otherwise the first item is shown at progress 0 with a
        // 1-based index and the queue size, so a three-item queue starts at 1 of 3.
        if (QueueManager.items().isNotEmpty()) {
            // Cancelling from the loading view asks for confirmation first
            receiver.startQueue(activity, host) { showCancelProxyProcessingDialog(activity, host) }
            showNextProxyLoading(receiver, 0f, QueueManager.items()[0].title, cancelBtnText, 1, QueueManager.items().size)
        }
    }

    fun onProxyQueueFinished(activity: CalmezoActivity, receiver: ProxyLoadingDialog) {
        // The dialog is cleared before the queue state is checked.
        receiver.clear(activity)
        if (!QueueManager.isQueueActive()) {
            isUploadConnectionInvalidLd.postValue(true)
        }
    }

    @Suppress("LongParameterList")
    private fun showNextProxyLoading(
        receiver: ProxyLoadingDialog,
        progress: Float,
        resId: String,
        cancelBtnText: String,
        currentIndex: Int,
        length: Int
    ) {
        // The item title is formatted into the activity_name_0205 string, and the title and text
        // go to the dialog together with progress and position.
        val title = AppContextHolder.context().getString(R.string.title_04a3)
        val activityName = AppContextHolder.context().getString(R.string.activity_name_0205)
        val text = String.format(activityName, resId)
        receiver.showProgress(title, text, progress, currentIndex, length, cancelBtnText)
    }

    @Suppress("LongParameterList")
    fun onProxyProgressChanged(
        receiver: ProxyLoadingDialog,
        progress: Float,
        resId: String,
        cancelBtnText: String,
        currentIndex: Int,
        length: Int
    ) {
        showNextProxyLoading(receiver, progress, resId, cancelBtnText, currentIndex, length)
    }

    private fun showCancelProxyProcessingDialog(activity: CalmezoActivity, host: DialogHost) {
        // Builds and shows the dialog on the UI thread. Zero or one item selects upload_queue_one
        // and more select upload_queue_many; both buttons have empty handlers, and the dialog
        // cannot be dismissed by cancelling.
        activity.runOnUiThread {
            val messageRes = if (QueueManager.items().size <= 1) R.string.upload_queue_one else R.string.upload_queue_many
            val builder = DialogBuilder(activity)
            builder.setTitle(R.string.title_00df)
            builder.setMessage(messageRes)
            builder.setPositiveButton(R.string.ok_06a9) { }
            builder.setNegativeButton(R.string.cancel_03cd) { }
            builder.setCancelable(false)
            builder.show(host)
        }
    }

    fun isLoggedToFrameIo(activity: Activity): Boolean {
        // getPreferences uses a file tied to the calling activity's class, so each activity class
        // keeps its own flag; the value read is also posted to isLoggedInFrameIoLd.
        val result = activity.getPreferences(Context.MODE_PRIVATE)
            .getBoolean(isLoggedInFrameIoKey, false)
        isLoggedInFrameIoLd.postValue(result)
        return result
    }

    fun setFrameIoLogState(activity: Activity, logged: Boolean) {
        // The LiveData is posted before the preference is written with apply, which saves in the
        // background.
        isLoggedInFrameIoLd.postValue(logged)
        activity
            .getPreferences(Context.MODE_PRIVATE)
            .edit()
            .putBoolean(isLoggedInFrameIoKey, logged)
            .apply()
    }

    /**
     * Defaults to false when the key is unset.
     */
    fun isLoggedInToFrameIoWithoutProject(activity: Activity): Boolean =
        activity.getPreferences(Context.MODE_PRIVATE)
            .getBoolean(isLoggedInFrameIoWithoutProjectKey, false)

    fun setIsLoggedInToFrameIoWithoutProject(activity: Activity, isLoggedInNoProject: Boolean) {
        activity.getPreferences(Context.MODE_PRIVATE).edit()
            .putBoolean(isLoggedInFrameIoWithoutProjectKey, isLoggedInNoProject).apply()
    }

    fun initRemoteConfigs(listener: OnCompleteListener<Boolean>) {
        // Each call replaces the manager with a new one bound to this listener.
        remoteConfigManager = RemoteConfigManager(listener)
    }

    fun checkGpsTagging(activity: Activity) {
        // Location is checked only when GPS tagging is on.
        if (LocationTracker.isGpsTaggingEnabled()) {
            checkLocation(activity)
        }
    }

    fun logCameraInfo() {
        modelScope.launchJob(defaultDispatcher) {
        }
    }

    fun logCurrentCameraInfo() {
        modelScope.launchJob(defaultDispatcher) {
        }
    }

    private class UploadListener(
        private val model: CalmezoActivityViewModel,
        private val context: Context
    ) : QueueManager.Listener {

    }

    fun logException(message: String? = null, throwable: Throwable) {
        // Passes the message, which may be null, to FirebaseLogger together with the throwable.
        FirebaseLogger.logException(throwable, message)
    }

    fun checkFirebaseAuthState() {
        // No listener is added when the auth instance is null, and each call adds another
        // listener.
        FirebaseAuthHelper.getFirebaseAuth()?.addAuthStateListener { auth ->
            firebaseUser = auth.currentUser
        }
    }

    private fun isUserLogged() = firebaseUser != null

    /**
     * Without a signed-in user this falls back to an empty id, which logUserProperties passes on
     * together with isUserLogged false.
     */
    private fun getUserId() = firebaseUser?.uid ?: ""

    fun closeSettingsPanel(parentFragmentManager: getCurrentPositionUsInternal) {
        // Nothing happens when no fragment has the tag.
        val settingsFragment = parentFragmentManager.findFragmentByTag("SettingsPanel") as SettingsPanelFragment?
        settingsFragment?.close()
    }

    fun closePanels(parentFragmentManager: getCurrentPositionUsInternal) {
        // Closes the settings panel first, then the panel fragment, then sends a back press to the
        // library fragment; each fragment that is not found is skipped.
        closeSettingsPanel(parentFragmentManager)
        val panelFragment = parentFragmentManager.findFragmentByTag(PanelFragment.fragmentTag()) as PanelFragment?
        panelFragment?.close()
        val libraryFragment = parentFragmentManager.findFragmentByTag("LibraryFragment") as LibraryFragment?
        libraryFragment?.onBackPressed()
        `SegmentDownloader$ProgressNotifier`.SuppressLint()
        `SegmentDownloader$ProgressNotifier`.TargetApi()
    }
}
