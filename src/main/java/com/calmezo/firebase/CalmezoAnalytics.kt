/*
 * Gathers the app's analytics reporting in one lifecycle-observing singleton. Nearly every log
 * method builds an Android Bundle keyed by lowercased, length-capped Param names. It then hands
 * that Bundle, with a lowercased Event name, to the synchronized logEvent extension on the
 * instance set by injectAnalytics. Until that instance exists, most methods drop their event
 * silently; logAppSecurityEvent instead polls for a short while, and logLicenseCheckFailed defers
 * to a main-thread coroutine. Lifecycle callbacks and remote-service methods write wall-clock
 * timestamps into shared fields, so the reported durations are only meaningful if connecting,
 * connected and disconnected are logged in that order. Gimbal state changes also leave a
 * Crashlytics breadcrumb, whether or not analytics is set.
 */
package com.calmezo.firebase

import android.os.Bundle
import kotlinx.coroutines.delay
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner as ExoPlayerImplInternal
import androidx.lifecycle.Lifecycle as ExoPlayerImplMediaSourceHolderSnapshot
import o.FirebaseAnalyticsFactory
import o.outputMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import com.calmezo.layout.settings.model.TouchSize
import com.calmezo.viewmodel.GimbalViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.ZhiyunSmooth5Gimbal
import o.ZhiyunSmooth4Gimbal
import o.ZhiyunSmoothQ3Gimbal
import o.FreeflyMoviGimbal
import o.DjiOsmo1Gimbal
import o.DjiOsmo3Gimbal
import gimbal.GimbalType as createForAd
import o.ZhiyunSmoothQ4Gimbal
import o.DjiOsmo4Gimbal
import o.ConnectedGimbal
import o.DjiOsmo5Gimbal
import o.DjiOsmo6Gimbal
import o.DjiOsmo2Gimbal
import com.calmezo.layout.qam.data.LutVisualizationMode as TrackSelectionType
import com.calmezo.features.RemoteFeature.ControlMode as getSingletonInstance
import o.isDolbyAudio
import core.LutInfo
import android.net.nsd.NsdServiceInfo
import java.nio.charset.StandardCharsets
import common.ConnectionType as CombineContinuationsWorker
import o.RemoteCameraService
import com.calmezo.features.RemoteFeature
import com.calmezo.utils.Logging

/**
 * A single process-wide instance, so every field below is shared by all callers and threads. As a
 * DefaultLifecycleObserver it receives the callbacks below once a lifecycle it is added to moves
 * through its states.
 */
@Suppress("MemberVisibilityCanBePrivate")
object CalmezoAnalytics : DefaultLifecycleObserver {
  /**
   * Suspends, so callers must be inside a coroutine. The bundle may be null and is passed on
   * unchanged. If analytics is still null when the loop gives up, the event is dropped like
   * everywhere else.
   */
  suspend fun logAppSecurityEvent(bundle: Bundle?) {
    // Vänta tills FirebaseAnalytics har initierats, med ett begränsat antal försök
    delay(500)
    var attempts = 0
    // The loop runs for attempts 0 through 10, so it makes at most 11 waits of 100 ms. The worst
    // case is 500 + 1100 = 1600 ms before giving up. If analytics appears at 750 ms, it is still
    // null at the checks at 500, 600 and 700 ms, and it is seen at 800 ms after three waits.
    while (firebaseAnalytics == null && attempts <= 10) {
      delay(100)
      attempts++
    }
    // Checked once more after the wait; a null result here drops the event without error.
    firebaseAnalytics?.let { it.logEvent(Event.APP_SECURITY_EVENT.lowerCaseName, bundle) }
  }


    /**
     * Holds the state read from the owner in whichever lifecycle callback ran most recently. It
     * stays null until the first callback.
     */
    private var currentLifeCycleState: ExoPlayerImplMediaSourceHolderSnapshot.State? = null

    /**
     * All four timestamps are epoch milliseconds from System.currentTimeMillis and stay 0 until
     * their callback first runs.
     */
    private var onCreateTime: Long = 0
    private var onStartTime: Long = 0
    private var onStopTime: Long = 0
    private var onDestroyTime: Long = 0
    /**
     * Shared by the remote-service methods: logRemoteServiceConnecting sets the first and
     * logRemoteServiceConnected sets the second. The connected, disconnected and timeout events
     * compute their durations from these two fields.
     */
    private var onConnectingTime: Long = 0
    private var onConnectedTime: Long = 0


    /**
     * Measured from the last onCreate. Before any onCreate, onCreateTime is 0, so this returns the
     * full epoch time in milliseconds rather than an app age.
     */
    val timeSinceLaunch: Long
        get() = System.currentTimeMillis() - onCreateTime

    /**
     * Measured from the most recent onStart, so each new start resets it. Like timeSinceLaunch, it
     * equals the raw epoch time if onStart has never run.
     */
    val sessionTime: Long
        get() = System.currentTimeMillis() - onStartTime

    /**
     * Replaces any earlier instance. From this call on, log methods that check firebaseAnalytics
     * send their events instead of dropping them, while events raised earlier are not replayed.
     */
    fun injectAnalytics(theirs: FirebaseAnalyticsFactory) {
        firebaseAnalytics = theirs.createSpecializedTypeReference()
    }


    /**
     * Records the launch timestamp used by timeSinceLaunch, along with the owner's current state.
     */
    override fun onCreate(owner: ExoPlayerImplInternal) {
        onCreateTime = System.currentTimeMillis()
        currentLifeCycleState = owner.lifecycle.currentState

        if ("".isNotEmpty()) { firebaseAnalytics?.containsTypeVariable("") }
    }


    /**
     * Resets the reference point of sessionTime on every start, not just the first.
     */
    override fun onStart(owner: ExoPlayerImplInternal) {
        onStartTime = System.currentTimeMillis()
        currentLifeCycleState = owner.lifecycle.currentState
    }


    /**
     * onStop and onDestroy only store their timestamps and the owner's state; nothing in this
     * object reads onStopTime or onDestroyTime.
     */
    override fun onStop(owner: ExoPlayerImplInternal) {
        onStopTime = System.currentTimeMillis()
        currentLifeCycleState = owner.lifecycle.currentState
    }

    override fun onDestroy(owner: ExoPlayerImplInternal) {
        onDestroyTime = System.currentTimeMillis()
        currentLifeCycleState = owner.lifecycle.currentState
    }



    /**
     * Unlike onStart and onStop, pause and resume only refresh currentLifeCycleState and record no
     * time.
     */
    override fun onPause(owner: ExoPlayerImplInternal) {
        val lifeCycleState = owner.lifecycle.currentState
        currentLifeCycleState = lifeCycleState
    }

    override fun onResume(owner: ExoPlayerImplInternal) {
        val lifeCycleState = owner.lifecycle.currentState
        currentLifeCycleState = lifeCycleState
    }

    /**
     * Sets five user properties in one pass if analytics is available, otherwise none. Booleans
     * are sent as the strings "true" or "false", while the account id and installer are passed
     * through as given.
     */
    fun logUserProperties(
        isCkSupported: Boolean,
        syncAccountLinked: Boolean,
        syncAccountId: String,
        appInstaller: String,
        isASubscriber: Boolean
    ) {
        // Each call sets one user property (name, value) on the analytics instance.
        firebaseAnalytics?.let { analytics ->
            analytics.containsTypeVariable(
                UserProperty.IS_CK_SUPPORTED.getLowerCaseName(),
                isCkSupported.toString()
            )
            analytics.containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_LINKED.getLowerCaseName(),
                syncAccountLinked.toString()
            )
            analytics.containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_ID.getLowerCaseName(),
                syncAccountId
            )
            analytics.containsTypeVariable(
                UserProperty.APP_INSTALLER.getLowerCaseName(),
                appInstaller
            )
            analytics.containsTypeVariable(
                UserProperty.IS_A_SUBSCRIBER.getLowerCaseName(),
                isASubscriber.toString()
            )
        }
    }

    /**
     * The rate is stored with putFloat, so the parameter keeps its fractional part.
     */
    fun logCaptureRateChanged(captureRate: Float) {
        val bundle = Bundle().apply {
            putFloat(Param.CAPTURE_RATE.getLowerCaseName(), captureRate)
        }
        firebaseAnalytics?.let {
            it.logEvent(
                eventName = Event.CAPTURE_RATE_CHANGED.getLowerCaseName(),
                bundle = bundle
            )
        }
    }

    /**
     * Unlike capture rate, playback rate is an Int and goes in with putInt.
     */
    fun logPlaybackRateChanged(playbackRate: Int) {
        val bundle = Bundle().apply {
            putInt(Param.PLAYBACK_RATE.getLowerCaseName(), playbackRate)
        }
        firebaseAnalytics?.let {
            it.logEvent(
                eventName = Event.PLAYBACK_RATE_CHANGED.getLowerCaseName(),
                bundle = bundle
            )
        }
    }

    /**
     * The resolution string is sent exactly as the caller formats it, with no normalising.
     */
    fun logResolutionChanged(resolution: String) {
        val bundle = Bundle().apply {
            putString(Param.RESOLUTION.getLowerCaseName(), resolution)
        }
        firebaseAnalytics?.let {
            it.logEvent(
                eventName = Event.RESOLUTION_CHANGED.getLowerCaseName(),
                bundle = bundle
            )
        }
    }

    /**
     * Analytics collection helper for the app.
     */
    /**
     * This event signifies the end of a successful recording.
     */
    fun logStopRecording() {
        // Sends an empty Bundle: the event name alone carries the information, and the same holds
        // for pause and resume below.
        firebaseAnalytics?.apply {
            logEvent(
                Event.STOP_RECORDING.lowerCaseName,
                Bundle()
            )
        }
    }

    /**
     * This event signifies the recording has been paused.
     */
    fun logPauseRecording() {
        firebaseAnalytics?.apply {
            logEvent(
                Event.PAUSE_RECORDING.lowerCaseName,
                Bundle()
            )
        }
    }

    /**
     * This event signifies the recording which has been paused has been resumed.
     */
    fun logResumeRecording() {
        firebaseAnalytics?.apply {
            logEvent(
                Event.RESUME_RECORDING.lowerCaseName,
                Bundle()
            )
        }
    }

    /**
     * This event signifies a new clip has been recorded.
     *
     * @param duration The total duration of the newly recorded clip.
     * @param framesDropped The number of frames dropped in the newly recorded clip.
     */
    fun logNewClipRecorded(
        duration: Float,
        framesDropped: Float
    ) {
        // Only a NullPointerException raised while building or sending the event is caught. It is
        // printed and passed to FirebaseLogger.logException instead of reaching the caller, while
        // any other exception still propagates.
        try {
            Bundle().apply {
                // Both values are floats, so a frame count such as 3 arrives as 3.0.
                putFloat(Param.DURATION.lowerCaseName, duration)
                putFloat(Param.V_DROPPED_COUNT.lowerCaseName, framesDropped)
            }.also { params ->
                firebaseAnalytics?.apply {
                    logEvent(
                        Event.CLIP_RECORDED.lowerCaseName,
                        params
                    )
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            FirebaseLogger.logException(e)
        }
    }

    /**
     * Trimming and down-sampling are logged with empty bundles, so they record only that the
     * action happened.
     */
    fun logNewClipTrimmed() {
        firebaseAnalytics?.apply {
            logEvent(
                Event.CLIP_TRIMMED.lowerCaseName,
                Bundle()
            )
        }
    }

    fun logNewClipDownSampled() {
        firebaseAnalytics?.apply {
            logEvent(
                Event.CLIP_DOWNSAMPLED.lowerCaseName,
                Bundle()
            )
        }
    }


    /**
     * NUM_OF_CLIPS is also the key used by logFrameIoAddToQueue, so the same parameter name
     * appears under two different events.
     */
    fun logClipShared(numOfClips: Int) {
        firebaseAnalytics?.apply {
            logEvent(
                Event.CLIP_SHARED.lowerCaseName,
                Bundle().apply {
                    putInt(Param.NUM_OF_CLIPS.lowerCaseName, numOfClips)
                })
        }
    }

    /**
     * Launches work on the main thread. Nothing in this object cancels the scope, so a launched
     * coroutine lives as long as the process unless it finishes on its own.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Main)

    /**
     * The error code is always present, while installer and reason keys appear only when non-null.
     */
    fun logLicenseCheckFailed(errorCode: Int, installer: String?, reason: String?) {
        Bundle().apply params@{
            putInt(Param.LICENSE_CHECK_ERROR_CODE.lowerCaseName, errorCode)

            if (installer != null)     //installer may be absent, so set by condition
                putString(Param.LICENSE_CHECK_INSTALLER.lowerCaseName, installer)

            if (reason != null)     //reason may be absent, so set by condition
                putString(Param.LICENSE_CHECK_REASON.lowerCaseName, reason)

            // Analytics not available yet, so the event is handled in a coroutine
            if (firebaseAnalytics==null)
                // this@params is the fully built Bundle, installer and reason included. The
                // single-argument overload receives it inside a main-thread coroutine rather than
                // on the caller's thread.
                defaultScope.launch { logLicenseCheckFailed(this@params) }
            else
                firebaseAnalytics?.apply {
                    logEvent(
                        Event.LICENSE_CHECK_FAILED.lowerCaseName,
                        this@params
                    )
                }
        }
    }


    /**
     * The level enum's name is lowercased with the device's default locale. A null message leaves
     * out the message key rather than storing null. The trailing ?: Unit makes the expression body
     * return Unit whether or not analytics is set.
     */
    fun logException(exceptionLevel: FirebaseLogger.ExceptionLevel, message: String?) = Bundle().apply {
        putString(Param.EXCEPTION_LEVEL.lowerCaseName, exceptionLevel.name.lowercase(Locale.getDefault()))
        message?.let { putString(Param.EXCEPTION_MESSAGE.lowerCaseName, it) }
    }.run { firebaseAnalytics?.logEvent(Event.LOGGING_EXCEPTION.lowerCaseName, this) ?: Unit }

    /** Logging's HIGH exceptions, logged as [logException] under the level of the same name. */
    fun trackError(level: Logging.ExceptionLevel, message: String?) =
        logException(FirebaseLogger.ExceptionLevel.valueOf(level.name), message)

    /**
     * Each review-eligibility figure goes in as its own parameter, the clip count as an Int and
     * the day counts as Longs, and nothing is validated or range-checked here.
     */
    fun logInAppReviewConditionsGranted(
        clipsSize: Int,
        daysSinceFirstInstall: Long,
        consecutiveDaysUsingApp: Long,
        daysSinceLastCrashInApp: Long,
        daysSinceLastInAppReviewWasAsked: Long,
    ) = Bundle().apply {
        putInt(Param.CLIP_SIZE.lowerCaseName, clipsSize)
        putLong(Param.DAYS_SINCE_FIRST_INSTALL.lowerCaseName, daysSinceFirstInstall)
        putLong(Param.CONSECUTIVE_DAYS_USING_APP.lowerCaseName, consecutiveDaysUsingApp)
        putLong(Param.DAYS_SINCE_LAST_CRASH_IN_APP.lowerCaseName, daysSinceLastCrashInApp)
        putLong(Param.DAYS_SINCE_LAST_REVIEW_WAS_ASKED.lowerCaseName, daysSinceLastInAppReviewWasAsked)
    }.run { firebaseAnalytics?.logEvent(Event.IN_APP_REVIEW_CONDITIONS.lowerCaseName, this) ?: Unit }

    /** An in-app update flow of the given type was started for the offered version. */
    fun logInAppUpdateStart(updateType: Int, value: Int, availableVersionCode: Int, extra: Int?) = Bundle().apply {
        putInt(Param.IN_APP_UPDATE_TYPE.lowerCaseName, updateType)
        putInt(Param.IN_APP_UPDATE_VALUE.lowerCaseName, value)
        putInt(Param.IN_APP_UPDATE_AVAILABLE_VERSION_CODE.lowerCaseName, availableVersionCode)
        // When extra is null the key is left out entirely, so a missing extra is not reported as
        // 0.
        if (extra != null) putInt(Param.IN_APP_UPDATE_EXTRA.lowerCaseName, extra)
    }.run { firebaseAnalytics?.logEvent(Event.IN_APP_UPDATE_START.lowerCaseName, this) ?: Unit }

    /** The activity result of an in-app update flow of the given type. */
    fun logInAppUpdateResult(updateType: Int, resultCode: Int) = Bundle().apply {
        putInt(Param.IN_APP_UPDATE_TYPE.lowerCaseName, updateType)
        putInt(Param.IN_APP_UPDATE_RESULT_CODE.lowerCaseName, resultCode)
    }.run { firebaseAnalytics?.logEvent(Event.IN_APP_UPDATE_RESULT.lowerCaseName, this) ?: Unit }

    /** A preset was applied; the origin tells from where. */
    fun logPresetApplied(origin: PresetActionOrigin) = Bundle().apply {
        // The origin is written under PRESET_APPLIED_ORIGIN, a different key from the
        // PRESET_ORIGIN used by the save, rename, overwrite, unselect and delete events. Kotlin's
        // lowercase() without arguments is locale-invariant.
        putString(Param.PRESET_APPLIED_ORIGIN.lowerCaseName, origin.name.lowercase())
    }.run { firebaseAnalytics?.logEvent(Event.PRESET_APPLIED.lowerCaseName, this) ?: Unit }

    /** A preset was saved, renamed, overwritten or unselected on the camera phone; the origin tells from where. */
    fun logPresetSaved(origin: PresetActionOrigin) = logPresetEvent(Event.PRESET_SAVED, origin)

    /**
     * Renamed, overwritten and unselected reuse logPresetEvent, so all four carry only the
     * lowercased origin and differ just by event name.
     */
    fun logPresetRenamed(origin: PresetActionOrigin) = logPresetEvent(Event.PRESET_RENAMED, origin)

    fun logPresetOverwritten(origin: PresetActionOrigin) = logPresetEvent(Event.PRESET_OVERWRITTEN, origin)

    fun logPresetUnselected(origin: PresetActionOrigin) = logPresetEvent(Event.PRESET_UNSELECTED, origin)

    /** A preset was deleted, from the cloud as well when fromCloud is true. */
    fun logPresetDeleted(fromCloud: Boolean, origin: PresetActionOrigin) = Bundle().apply {
        // Delete adds a boolean cloud flag next to the shared PRESET_ORIGIN key, which is why it
        // builds its own bundle instead of calling logPresetEvent.
        putString(Param.PRESET_ORIGIN.lowerCaseName, origin.name.lowercase())
        putBoolean(Param.PRESET_DELETED_FROM_CLOUD.lowerCaseName, fromCloud)
    }.run { firebaseAnalytics?.logEvent(Event.PRESET_DELETED.lowerCaseName, this) ?: Unit }

    /**
     * Shared builder for preset events whose only parameter is the origin. The Event argument
     * decides the logged name, for example PRESET_SAVED becomes "preset_saved".
     */
    private fun logPresetEvent(event: Event, origin: PresetActionOrigin) = Bundle().apply {
        putString(Param.PRESET_ORIGIN.lowerCaseName, origin.name.lowercase())
    }.run { firebaseAnalytics?.logEvent(event.lowerCaseName, this) ?: Unit }

    /** The in-app review flow was shown (InAppReview, once the store's review flow completes). */
    fun logInAppReview() {
        // Sends an empty Bundle; the separate review outcome, if any, goes through
        // logAppReviewFlow.
        firebaseAnalytics?.logEvent(Event.IN_APP_REVIEW.lowerCaseName, Bundle())
    }

    /**
     * The result string is forwarded unchanged, so its spelling is decided by the caller.
     */
    fun logAppReviewFlow(appReviewResult: String) = Bundle().apply {
        putString(Param.APP_REVIEW_RESULT.lowerCaseName, appReviewResult)
    }.run { firebaseAnalytics?.logEvent(Event.APP_REVIEW_FLOW.lowerCaseName, this) ?: Unit }

    /**
     * Both strings are stored as given; the bundle is built inline and discarded if analytics is
     * null.
     */
    fun logPromotion(promotionName: String, promotionUserResult: String) {
        firebaseAnalytics?.logEvent(
            Event.PROMOTION.lowerCaseName,
            Bundle().apply {
                putString(Param.PROMOTION_NAME.lowerCaseName, promotionName)
                putString(Param.PROMOTION_USER_RESULT.lowerCaseName, promotionUserResult)
            },
        )
    }

    /**
     * Carries no parameters, so it does not say which state Calmezo Labs changed to.
     */
    fun logCalmezoLabsStateChanged() {
        firebaseAnalytics?.logEvent(Event.CALMEZO_LABS_STATE_CHANGED.lowerCaseName, Bundle())
    }

    /**
     * The camera name is passed as given, without lowercasing.
     */
    fun logCameraChanged(cameraName: String) {
        val bundle: Bundle = Bundle().apply {
            putString(Param.CAMERA.lowerCaseName, cameraName)
        }
        firebaseAnalytics?.logEvent(Event.CAMERA_CHANGED.lowerCaseName, bundle)
    }

    /**
     * Logs the event that the gimbal's state changed.
     * @param stateData The new state data.
     */
    fun logGimbalStateChanged(stateData: GimbalViewModel.createSpecializedTypeReference) {
        // Stays an empty string unless the connected gimbal reports a non-null name. That value is
        // what ends up in the breadcrumb and in gimbal_name.
        var gimbal = ""
        // The resulting createForAd value picks a short family label; any constant other than the
        // three listed becomes "UNDEFINED".
        val type = GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), 1138621738, -1138621736, System.identityHashCode(stateData)) as createForAd
        // the gimbal type enum is mapped through the compiler's enum switch table
        val typeName = when (type) {
            createForAd.GIMBAL_DJI_OSMO -> "OSMO"
            createForAd.GIMBAL_ZHIYUN -> "ZHIYUN"
            createForAd.GIMBAL_MOVI -> "MOVI"
            else -> "UNDEFINED"
        }
        // Maps the numeric state to a label, with -2 for an error and 0 through 6 for the normal
        // progression. Any other number, such as -1 or 7, is logged as "UNKNOWN" rather than
        // failing.
        val status = when (GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), -435536997, 435536998, System.identityHashCode(stateData)) as Int) {
            -2 -> "ERROR"
            0 -> "UNINITIALIZED"
            1 -> "INITIALIZING"
            2 -> "INITIALIZED"
            3 -> "SEARCHING"
            4 -> "CONNECTING"
            5 -> "CONNECTED"
            6 -> "RELEASED"
            else -> "UNKNOWN"
        }
        // The gimbal may be null, for example before one is connected. In that case neither the
        // name nor the model is filled in beyond their defaults.
        val gimbalObject = GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), 1641282615, -1641282611, System.identityHashCode(stateData)) as ConnectedGimbal?
        if (gimbalObject != null) {
            val name = ConnectedGimbal.getComponentType(arrayOf<Any>(gimbalObject), -1350424809, 1350424812, System.identityHashCode(gimbalObject)) as String?
            if (name != null) {
                gimbal = name
            }
        }
        // The same gimbal is read again and matched by class. The first matching is-check wins,
        // and a null or unlisted class gives "Unknown".
        val gimbalType = when (GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), 1641282615, -1641282611, System.identityHashCode(stateData)) as ConnectedGimbal?) {
            is DjiOsmo6Gimbal -> "DJI Osmo 6"
            is DjiOsmo5Gimbal -> "DJI Osmo 5"
            is DjiOsmo4Gimbal -> "DJI Osmo 4"
            is DjiOsmo3Gimbal -> "DJI Osmo 3"
            is DjiOsmo2Gimbal -> "DJI Osmo 2"
            is DjiOsmo1Gimbal -> "DJI Osmo 1"
            is FreeflyMoviGimbal -> "Freefly Movi"
            is ZhiyunSmooth5Gimbal -> "Zhiyun Smooth 5"
            is ZhiyunSmooth4Gimbal -> "Zhiyun Smooth 4"
            is ZhiyunSmoothQ4Gimbal -> "Zhiyun Smooth Q4"
            is ZhiyunSmoothQ3Gimbal -> "Zhiyun Smooth Q3"
            else -> "Unknown"
        }
        // A breadcrumb is written on every call, whether or not analytics is set. Model and name
        // are added only when a gimbal object exists, so a state 5 with gimbal DjiOsmo6Gimbal
        // named N reads: Gimbal State changed: CONNECTED, type: OSMO, model: DJI Osmo 6, name: N.
        if ((GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), 1641282615, -1641282611, System.identityHashCode(stateData)) as ConnectedGimbal?) != null) {
            FirebaseCrashlytics.getInstance().log("Gimbal State changed: " + status + ", type: " + typeName + ", model: " + gimbalType + ", name: " + gimbal)
        } else {
            FirebaseCrashlytics.getInstance().log("Gimbal State changed: " + status + ", type: " + typeName)
        }
        // Only state 5, the value mapped to CONNECTED above, produces an analytics event; every
        // other state stays a breadcrumb only.
        if ((GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), -435536997, 435536998, System.identityHashCode(stateData)) as Int) == 5) {
            val values = Bundle()
            // These two keys are literal strings rather than Param names, so they bypass the
            // 40-character lowercasing helpers.
            values.putString("gimbal_name", gimbal)
            values.putString("gimbal_model", gimbalType)

            // log gimbal connected event
            firebaseAnalytics?.logEvent(Event.GIMBAL_CONNECTED.lowerCaseName, values)
        }
    }

    /**
     * Each constant's name, lowercased and capped at 40 characters, is the event name sent to
     * analytics. Renaming a constant therefore changes the logged name, while reordering changes
     * nothing, because only the name is used and never the ordinal.
     */
    enum class Event {
        // -------------------------------------------------------------------------
        // Recording
        // -------------------------------------------------------------------------
        START_SCREEN_VIEW,

        RECORD_PREVIEW_SCREEN_VIEW,
        RECORD_PREVIEW_SCREEN_VIEW_ELAPSED,
        RECORD_PREVIEW_RETURN_TO_CAMERA,
        RECORD_PREVIEW_EDITING_CHANGED,
        RECORD_PREVIEW_ASPECT_RATIO_CHANGED,
        RECORD_PREVIEW_SHARE_STARTED,
        RECORD_PREVIEW_SHARE_COMPLETED,

        // -------------------------------------------------------------------------
        // Editing
        // -------------------------------------------------------------------------
        EDIT_SCREEN_CHANGE_RATE,
        EDIT_SCREEN_EDIT_CLIP,
        EDIT_SCREEN_SELECTED_AUDIO_TIME_STRETCH_CHANGED,

        // -------------------------------------------------------------------------
        // Presets
        // -------------------------------------------------------------------------
        MY_PRESETS_PRESET_SELECTED,
        MY_PRESETS_PRESET_EDIT_SCREEN_OPENED,
        MY_PRESETS_PRESET_DELETED,
        MY_PRESETS_PRESET_EXPORTED,
        MY_PRESETS_PRESET_PREVIEW,
        MY_PRESETS_PRESET_IMPORTED,
        MY_PRESETS_PRESET_IMPORTED_STATUS,
        MY_PRESETS_PRESET_SHARE,
        QR_CODE_LINK_OPENED,

        // -------------------------------------------------------------------------
        // Project Bundle
        // -------------------------------------------------------------------------
        PROJECT_BUNDLE_CREATION_COMPLETED,
        PROJECT_BUNDLE_OPENED,

        // -------------------------------------------------------------------------
        // App Sync
        // -------------------------------------------------------------------------
        SYNC_PRESETS,
        SYNC_SIGN_UP,
        SYNC_LOG_IN,
        SYNC_SIGN_OUT,
        SYNC_SIGN_REVOKE,
        SYNC_ACCOUNT_CONFIRMATION_ATTEMPT,
        SYNC_UPLOAD_ATTEMPT,

        // -------------------------------------------------------------------------
        // App Social Media Integration
        // -------------------------------------------------------------------------
        SOCIAL_LOGIN,
        QR_CODE_SHARE_SCREEN_VIEW,
        QR_CODE_SHARE,
        SOCIAL_MEDIA_INTEGRATION_NEW_PRESET_ADDED,
        SOCIAL_MEDIA_INTEGRATION_PRESET_UPDATED,
        SOCIAL_MEDIA_INTEGRATION_PRESET_DELETED,

        // -------------------------------------------------------------------------
        // Preferences
        // -------------------------------------------------------------------------
        PREFERENCE_CHANGED,

        // -------------------------------------------------------------------------
        // Named by the other log methods
        // -------------------------------------------------------------------------
        FRAMING_GUIDE_CHANGED,
        SHOW_TOUCHES_CHANGED,
        APP_SECURITY_EVENT,
        CAPTURE_RATE_CHANGED,
        PLAYBACK_RATE_CHANGED,
        RESOLUTION_CHANGED,
        STOP_RECORDING,
        PAUSE_RECORDING,
        RESUME_RECORDING,
        CLIP_RECORDED,
        CLIP_TRIMMED,
        CLIP_DOWNSAMPLED,
        CLIP_SHARED,
        LICENSE_CHECK_FAILED,
        LOGGING_EXCEPTION,
        IN_APP_REVIEW_CONDITIONS,
        IN_APP_REVIEW,
        APP_REVIEW_FLOW,
        PROMOTION,
        CALMEZO_LABS_STATE_CHANGED,
        CAMERA_CHANGED,
        GIMBAL_CONNECTED,
        SYNC_LOG_OUT,
        FRAME_IO_CONFIGURATION_CHANGED,
        FRAME_IO_ADD_TO_QUEUE,
        FRAME_IO_PROXY_GENERATED,
        STORAGE_LOCATION_CHANGED,
        LUT_BURN_IN,
        LUT_RESET,
        LUT_PREVIEW_VISUALIZATION_CHANGED,
        LUT_SELECTED,
        LUT_IMPORTED,
        LUT_RENAMED,
        LUT_REMOVED,
        ORIENTATION_DETERMINED_CHANGED,
        REMOTE_AVAILABLE_CHANGED,
        STREAM_OPTIMIZED_CHANGED,
        REMOTE_SERVICE_FOUND,
        REMOTE_SERVICE_LOST,
        REMOTE_SERVICE_CONNECTING,
        REMOTE_SERVICE_CONNECTED,
        REMOTE_SERVICE_DISCONNECTED,
        ALL_SERVICES_DISCONNECTED,
        REMOTE_SERVICE_CONNECTION_TIME_OUT,
        REMOTE_PAIR_PERMISSION_ACCEPTED,
        WEBRTC_CAPTURER_EVENT,
        CANCEL_REMOTE_CONNECTION,
        REMOTE_ROLE_CHANGED,
        IN_APP_UPDATE_START,
        IN_APP_UPDATE_RESULT,
        PRESET_APPLIED,
        PRESET_SAVED,
        PRESET_RENAMED,
        PRESET_DELETED,
        PRESET_OVERWRITTEN,
        PRESET_UNSELECTED,
        SWIPE_FOR_MANUAL_CONTROLS_CHANGED,
        FOCUS_ASSIST_CHANGED,
    }

    /**
     * Parameter keys follow the same rule as Event: the logged key is the lowercased name capped
     * at 40 characters. Renaming a constant changes what analytics receives.
     */
    enum class Param {
        // -------------------------------------------------------------------------
        // Start Screen
        // -------------------------------------------------------------------------
        START_SCREEN_BUTTON_CREATE,
        START_SCREEN_BUTTON_PRESET,
        START_SCREEN_BUTTON_LUT,
        START_SCREEN_BUTTON_MEDIA,
        START_SCREEN_ITEM_TYPE,

        RECORD_PREVIEW_EDITING_SECONDS_RATE,
        RECORD_PREVIEW_EDITING_LOG,
        RECORD_PREVIEW_EDITING_WHITE_BALANCE,
        RECORD_PREVIEW_EDITING_TONE,
        RECORD_PREVIEW_EDITING_COLOR,
        RECORD_PREVIEW_EDITING_LUT,
        RECORD_PREVIEW_EDITING_STABILIZATION,
        RECORD_PREVIEW_EDITING_EXPOSURE,
        RECORD_PREVIEW_ASPECT_RATIO_CHANGED_RATIO,

        // -------------------------------------------------------------------------
        // Edit Screen
        // -------------------------------------------------------------------------
        EDIT_SCREEN_SPEED_PLAYBACK_FROM,
        EDIT_SCREEN_SPEED_PLAYBACK_TO,
        EDIT_SCREEN_LUT_FROM_CALMEZO_PRO_PRESET,
        EDIT_SCREEN_LUT_FROM_CALMEZO_PRO_LUT,
        EDIT_SCREEN_LUT_FROM_CALMEZO_PRO_NONE,
        EDIT_SCREEN_SOURCE_CLIP_INFORMATION,
        EDIT_SCREEN_SELECTED_AUDIO_TIME_STRETCH,

        // -------------------------------------------------------------------------
        // Presets
        // -------------------------------------------------------------------------
        MY_PRESETS_PRESET_NAME,
        MY_PRESETS_PRESET_TYPE,
        MY_PRESETS_PRESET_EXPORTED_STATUS,
        MY_PRESETS_PRESET_TIME,
        MY_PRESETS_PRESET_IMPORTED_STATUS,
        MY_PRESETS_PRESET_IMPORTED_STATUS_REASON,
        MY_PRESETS_PRESET_IMPORTED_STATUS_EXTENSION,
        MY_PRESETS_PRESET_SHARE_REASON,
        QR_CODE_LINK_SHARE_RESULT,
        QR_CODE_LINK_CALMEZO_CLOUD_SUCCESS,

        // -------------------------------------------------------------------------
        // Project Bundle
        // -------------------------------------------------------------------------
        PROJECT_BUNDLE_CREATION_COMPLETED_SIZE,
        PROJECT_BUNDLE_OPENED_SIZE,
        PROJECT_BUNDLE_OPENED_CONTENTS,

        // -------------------------------------------------------------------------
        // App Sync
        // -------------------------------------------------------------------------
        SYNC_PRESETS_DOWNLOADED,
        SYNC_PRESETS_UPLOADED,
        SYNC_PRESETS_REMOVED,
        SYNC_SIGN_IN_METHOD,
        SYNC_SIGN_IN_SUCCESS,
        SYNC_SIGN_IN_ERROR,
        SYNC_LOG_IN_METHOD,
        SYNC_LOG_IN_SUCCESS,
        SYNC_ACCOUNT_DELETE_ERROR,
        SYNC_ACCOUNT_CONFIRMATION_ATTEMPT_TYPE,
        SYNC_UPLOAD_FAILED_REASON,

        // -------------------------------------------------------------------------
        // App Social Media Integration
        // -------------------------------------------------------------------------
        SOCIAL_LOGIN_TYPE,
        SOCIAL_LOGIN_ERROR,
        SOCIAL_LOGIN_TOKEN_INVALID,
        QR_CODE_SHARE_PRESET_SELECTED_NAME,
        QR_CODE_SHARE_PRESET_SELECTED_NUMBER,
        QR_CODE_SHARE_SUCCESS,
        QR_CODE_SHARE_FAILED_REASON,
        SOCIAL_MEDIA_INTEGRATION_NEW_PRESET_REASONS,
        SOCIAL_MEDIA_INTEGRATION_PRESET_UPDATED_REASONS,
        SOCIAL_MEDIA_INTEGRATION_PRESET_DELETED_REASONS,
        SOCIAL_MEDIA_INTEGRATION_DATA,

        // -------------------------------------------------------------------------
        // General
        // -------------------------------------------------------------------------
        VALUE,

        // -------------------------------------------------------------------------
        // Preferences
        // -------------------------------------------------------------------------
        PREFERENCE_NAME,
        PREFERENCE_VALUE,

        // -------------------------------------------------------------------------
        // Named by the other log methods
        // -------------------------------------------------------------------------
        SERVICE_NAME,
        SERVICE_PORT,
        SERVICE_HOST,
        CONNECTION_TYPE,
        UPLOAD_METHOD,
        ORIENTATION_DETERMINED,
        OPTIMIZED_FOR_LATENCY,
        DISCONNECT_REASON,
        CAPTURE_RATE,
        PLAYBACK_RATE,
        RESOLUTION,
        DURATION,
        V_DROPPED_COUNT,
        NUM_OF_CLIPS,
        LICENSE_CHECK_ERROR_CODE,
        LICENSE_CHECK_INSTALLER,
        LICENSE_CHECK_REASON,
        EXCEPTION_LEVEL,
        EXCEPTION_MESSAGE,
        CLIP_SIZE,
        DAYS_SINCE_FIRST_INSTALL,
        CONSECUTIVE_DAYS_USING_APP,
        DAYS_SINCE_LAST_CRASH_IN_APP,
        DAYS_SINCE_LAST_REVIEW_WAS_ASKED,
        APP_REVIEW_RESULT,
        PROMOTION_NAME,
        PROMOTION_USER_RESULT,
        CAMERA,
        SYNC_LOG_IN_ERROR,
        PROXY_QUALITY,
        CELL_DATA_USAGE,
        CLIP_DURATION,
        PROXY_GENERATION_DURATION,
        PROXY_GENERATION_RATIO,
        HARDWARE_ENCODING,
        STORAGE_LOCATION,
        SAF_STORAGE_LOCATION,
        FRAMING_GUIDE_ENABLED,
        FRAMING_GUIDE_TYPE,
        FRAMING_GUIDE_ENABLED_FROM_FN_SETTING,
        FRAMING_GUIDE_COLOR,
        SHOW_TOUCHES,
        SHOW_TOUCHES_COLOR,
        LUT_TYPE,
        LUT_POINTS,
        LUT_BURN_IN,
        LUT_PREVIEW,
        LUT_NAME,
        LUT_POSITION,
        LUT_REPLACED,
        LUT_ERROR_CODE,
        IMAGING_MODE,
        MONITOR_ONLY,
        TIME_TO_CONNECT_MS,
        PEER_DISCONNECTED_COUNT,
        PEER_FAILED_COUNT,
        ICE_DISCONNECTED_COUNT,
        ICE_FAILED_COUNT,
        TIME_SESSION,
        TIME_OUT,
        CAPTURER_TYPE,
        CAPTURER_MESSAGE,
        REMOTE_ROLE,
        IN_APP_UPDATE_TYPE,
        IN_APP_UPDATE_VALUE,
        IN_APP_UPDATE_AVAILABLE_VERSION_CODE,
        IN_APP_UPDATE_EXTRA,
        IN_APP_UPDATE_RESULT_CODE,
        PRESET_APPLIED_ORIGIN,
        PRESET_ORIGIN,
        PRESET_DELETED_FROM_CLOUD,
        SHOW_TOUCHES_SIZE,
        SWIPE_FOR_MANUAL_CONTROLS,
        FOCUS_ASSIST,
        FOCUS_ASSIST_ZOOM_FACTOR,
    }

    /**
     * User property names are capped at 24 characters, but every constant here is shorter. The
     * longest, SYNC_ACCOUNT_LINKED, has 19, so none are cut today.
     */
    enum class UserProperty {
        // -------------------------------------------------------------------------
        // App Sync
        // -------------------------------------------------------------------------
        SYNC_ACCOUNT_ID,
        SYNC_ACCOUNT_LINKED,

        // -------------------------------------------------------------------------
        // Named by the other log methods
        // -------------------------------------------------------------------------
        IS_CK_SUPPORTED,
        APP_INSTALLER,
        IS_A_SUBSCRIBER,
    }


    /**
     * The lock is the CalmezoAnalytics object, so events from different threads are passed on one
     * at a time. The direct containsTypeVariable calls for user properties do not take this lock.
     */
    @Synchronized
    internal fun outputMetadata.logEvent(eventName: String, bundle: Bundle?) {
        // Every event sent by this object passes through this one call. User properties set with
        // containsTypeVariable or setUserProperty do not pass through here.
        containsTypeVariable(eventName, bundle)
    }

    // Names are truncated to the maximum length accepted by the analytics backend
    private fun Event.getLowerCaseName(): String {
        // Example: EDIT_SCREEN_SELECTED_AUDIO_TIME_STRETCH_CHANGED has 47 characters, so it is cut
        // to its first 40 and sent as edit_screen_selected_audio_time_stretch_ with a trailing
        // underscore. Shorter names like CLIP_SHARED pass through whole as clip_shared.
        return this.name.substring(0, 40.coerceAtMost(this.name.length)).lowercase()
    }

    private fun Param.getLowerCaseName(): String {
        // Same 40-character cap as events. SOCIAL_MEDIA_INTEGRATION_PRESET_UPDATED_REASONS, 47
        // characters, becomes social_media_integration_preset_updated_, which still differs from
        // the DELETED variant within the first 40.
        return this.name.substring(0, 40.coerceAtMost(this.name.length)).lowercase()
    }

    private fun UserProperty.getLowerCaseName(): String {
        // Capped at 24 characters rather than 40. Any future constant longer than that will be
        // cut, so two long names must differ within their first 24 characters.
        return this.name.substring(0, 24.coerceAtMost(this.name.length)).lowercase()
    }

    // The log methods read the same names as properties.
    internal val Event.lowerCaseName: String @JvmName("eventLowerCaseName") get() = getLowerCaseName()
    /**
     * Each lowerCaseName getter would compile to a JVM method with the same name and receiver as
     * the explicit getLowerCaseName function above. The distinct JvmName values avoid that
     * platform signature clash.
     */
    private val Param.lowerCaseName: String @JvmName("paramLowerCaseName") get() = getLowerCaseName()
    private val UserProperty.lowerCaseName: String @JvmName("userPropertyLowerCaseName") get() = getLowerCaseName()

    /**
     * All three counts are sent as separate Int parameters under one SYNC_PRESETS event, zero
     * values included.
     */
    fun logSyncPresets(downloaded: Int, uploaded: Int, removed: Int) {
        firebaseAnalytics?.let { firebase ->
            firebase.logEvent(
                Event.SYNC_PRESETS.getLowerCaseName(),
                Bundle().apply {
                    putInt(
                        Param.SYNC_PRESETS_DOWNLOADED.getLowerCaseName(),
                        downloaded,
                    )

                    putInt(
                        Param.SYNC_PRESETS_UPLOADED.getLowerCaseName(),
                        uploaded,
                    )

                    putInt(
                        Param.SYNC_PRESETS_REMOVED.getLowerCaseName(),
                        removed,
                    )
                },
            )
        }
    }

    fun logSyncSignUp(
        loginType: String,
        userId: String,
    ) {
        // The account is marked linked and its id stored before the success event is sent. Nothing
        // here is set when analytics is null.
        firebaseAnalytics?.let { firebase ->
            // Update User Properties
            firebase.containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_LINKED.getLowerCaseName(),
                "true",
            )

            firebase.containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_ID.getLowerCaseName(),
                userId,
            )

            firebase.logEvent(
                Event.SYNC_SIGN_UP.getLowerCaseName(),
                Bundle().apply {
                    putString(
                        Param.SYNC_SIGN_IN_METHOD.getLowerCaseName(),
                        loginType,
                    )

                    // The success flag is always true here; failures go through logSyncErrorSignUp
                    // with the same event name.
                    putBoolean(
                        Param.SYNC_SIGN_IN_SUCCESS.getLowerCaseName(),
                        true,
                    )
                },
            )
        }
    }

    /**
     * Shares the SYNC_SIGN_UP event with the success path, so readers tell the two apart by the
     * boolean flag and the presence of the error key. User properties are left untouched.
     */
    fun logSyncErrorSignUp(
        loginType: String,
        errorMessage: String,
    ) {
        firebaseAnalytics?.let { firebase ->
            firebase.logEvent(
                Event.SYNC_SIGN_UP.getLowerCaseName(),
                Bundle().apply {
                    putString(
                        Param.SYNC_SIGN_IN_METHOD.getLowerCaseName(),
                        loginType,
                    )

                    putBoolean(
                        Param.SYNC_SIGN_IN_SUCCESS.getLowerCaseName(),
                        false,
                    )

                    putString(
                        Param.SYNC_SIGN_IN_ERROR.getLowerCaseName(),
                        errorMessage,
                    )
                },
            )
        }
    }

    fun logSyncLogIn(
        loginType: String,
        userId: String,
    ) {
        // Mirrors logSyncSignUp but logs SYNC_LOG_IN with the log-in method and success keys,
        // after setting the same two user properties.
        firebaseAnalytics?.apply {
            // Update User Properties
            containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_LINKED.getLowerCaseName(),
                "true",
            )

            containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_ID.getLowerCaseName(),
                userId,
            )

            logEvent(
                eventName = Event.SYNC_LOG_IN.getLowerCaseName(),
                bundle = Bundle().apply {
                    putString(
                        Param.SYNC_LOG_IN_METHOD.getLowerCaseName(),
                        loginType,
                    )

                    putBoolean(
                        Param.SYNC_LOG_IN_SUCCESS.getLowerCaseName(),
                        true,
                    )
                },
            )
        }
    }

    // Logging functions of the CalmezoAnalytics object for sync log-in and log-out and for
    // Frame.io events. They use the following member declared with the rest of the object:
    //   fun AnalyticsTracker.logEvent(eventName: String, bundle: Bundle)
    private val analytics: outputMetadata? get() = firebaseAnalytics

    /**
     * The analytics getter re-reads firebaseAnalytics on each access, so this sees an instance
     * injected later. The failed attempt is logged under SYNC_LOG_IN with success false and the
     * error text.
     */
    fun logSyncErrorLogIn(loginType: String, errorMessage: String) {
        analytics?.apply {
            logEvent(
                eventName = Event.SYNC_LOG_IN.lowerCaseName,
                bundle = Bundle().apply {
                    putString(Param.SYNC_LOG_IN_METHOD.lowerCaseName, loginType)
                    putBoolean(Param.SYNC_LOG_IN_SUCCESS.lowerCaseName, false)
                    putString(Param.SYNC_LOG_IN_ERROR.lowerCaseName, errorMessage)
                })
        }
    }

    /**
     * Reverses the two properties that the sign-up and log-in methods set, then sends an event
     * with an empty Bundle. The properties are written before the event.
     */
    fun logSyncLogOut() {
        analytics?.apply {
            setUserProperty(UserProperty.SYNC_ACCOUNT_LINKED.lowerCaseName, "false")
            setUserProperty(UserProperty.SYNC_ACCOUNT_ID.lowerCaseName, "")

            logEvent(
                eventName = Event.SYNC_LOG_OUT.lowerCaseName,
                bundle = Bundle()
            )
        }
    }

    /**
     * The method and quality strings are passed as given, next to a boolean for cell-data use.
     */
    fun logFrameIoConfigurationChanged(uploadMethod: String, proxyQuality: String, cellDataUsage: Boolean) {
        analytics?.apply {
            logEvent(
                eventName = Event.FRAME_IO_CONFIGURATION_CHANGED.lowerCaseName,
                bundle = Bundle().apply {
                    putString(Param.UPLOAD_METHOD.lowerCaseName, uploadMethod)
                    putString(Param.PROXY_QUALITY.lowerCaseName, proxyQuality)
                    putBoolean(Param.CELL_DATA_USAGE.lowerCaseName, cellDataUsage)
                })
        }
    }

    /**
     * The clip total is stored under NUM_OF_CLIPS, the same key logClipShared uses.
     */
    fun logFrameIoAddToQueue(totalClips: Int) {
        analytics?.apply {
            logEvent(
                eventName = Event.FRAME_IO_ADD_TO_QUEUE.lowerCaseName,
                bundle = Bundle().apply {
                    putInt(Param.NUM_OF_CLIPS.lowerCaseName, totalClips)
                })
        }
    }

    /**
     * The two durations are Ints in whatever unit the caller uses, while the ratio arrives already
     * formatted as a String.
     */
    fun logFrameIoProxyGeneration(clipDuration: Int, proxyGenerationDuration: Int, proxyGenerationRatio: String, hardwareEncoding: Boolean) {
        analytics?.apply {
            logEvent(
                eventName = Event.FRAME_IO_PROXY_GENERATED.lowerCaseName,
                bundle = Bundle().apply {
                    putInt(Param.CLIP_DURATION.lowerCaseName, clipDuration)
                    putInt(Param.PROXY_GENERATION_DURATION.lowerCaseName, proxyGenerationDuration)
                    putString(Param.PROXY_GENERATION_RATIO.lowerCaseName, proxyGenerationRatio)
                    putBoolean(Param.HARDWARE_ENCODING.lowerCaseName, hardwareEncoding)
                })
        }
    }

    /**
     * While this is null, every log method below still builds its values but sends nothing, and no
     * error is raised.
     */
    // Logs exceptions, in-app review events, app review flow, promotions,
    // Calmezo Labs state changes and camera changes to Firebase analytics.
    /**
     * Handles event-based analytics via Firebase Analytics
     */
    /**
     * While this is null every log method below does nothing, so events raised before it is set
     * are dropped, not queued.
     */
    // Remote network service callbacks that send found, lost and connecting events
    // with their service details to the analytics logger.
    /**
     * Stays null until assigned; until then every log call drops its event without error.
     */
    // Analytics instance the events are sent to; events are dropped while it is null.
    internal var firebaseAnalytics: outputMetadata? = null

    /**
     * The boolean tells whether the location is a SAF location, alongside the location string
     * itself.
     */
    fun logOnStorageLocationChanged(storageLocation: String, isSaf: Boolean) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.STORAGE_LOCATION_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putString(Param.STORAGE_LOCATION.getLowerCaseName(), storageLocation)
                    putBoolean(Param.SAF_STORAGE_LOCATION.getLowerCaseName(), isSaf)
                })
        }
    }

    /**
     * Visibility, type and color all log the same FRAMING_GUIDE_CHANGED event, each with a
     * different parameter. Which key is present is the only way to tell the three apart.
     */
    fun logFramingGuideVisibility(enabled: Boolean) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.FRAMING_GUIDE_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putBoolean(Param.FRAMING_GUIDE_ENABLED.getLowerCaseName(), enabled)
                })
        }
    }

    /**
     * Convenience method for logging chosen framing guide from view or preference.
     * @param guide one of present framing guides
     * @param activatedFromFnSetting if user tapped 'select framing guide fn' in settings screen,
     * indicate with true value
     */
    fun logFramingGuideType(guide: String, activatedFromFnSetting: Boolean = false) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.FRAMING_GUIDE_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    // Locale.ROOT keeps the lowercase form independent of the device language. The
                    // fn-setting flag defaults to false when the caller omits it.
                    putString(Param.FRAMING_GUIDE_TYPE.getLowerCaseName(), guide.lowercase(Locale.ROOT))
                    putBoolean(Param.FRAMING_GUIDE_ENABLED_FROM_FN_SETTING.getLowerCaseName(), activatedFromFnSetting)
                }) }
    }

    /**
     * Convenience method for logging chosen framing color from view or preference.
     * @param color one of present framing colors
     */
    fun logFramingGuideColor(color: String) {
        // Only the color key is sent, so this event carries neither the enabled flag nor the guide
        // type.
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.FRAMING_GUIDE_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putString(Param.FRAMING_GUIDE_COLOR.getLowerCaseName(), color.lowercase(Locale.ROOT))
                })
        }
    }

    /**
     * Log visibility change of the live view touch indicators.
     * @param enabled is enabled value
     */
    fun logOnTouchesVisibility(enabled: Boolean) {
        // Visibility, color and slider size share SHOW_TOUCHES_CHANGED, each adding just its own
        // key.
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.SHOW_TOUCHES_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putBoolean(Param.SHOW_TOUCHES.getLowerCaseName(), enabled)
                })
        }
    }

    /**
     * Log change of the live view touch indicator color.
     * @param color chosen color
     */
    fun logOnTouchesColor(color: String) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.SHOW_TOUCHES_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    // Lowercased with Locale.ROOT, like the framing guide color.
                    putString(Param.SHOW_TOUCHES_COLOR.getLowerCaseName(), color.lowercase(Locale.ROOT))
                }) }
    }


    /** Log the size of the live view touch indicators chosen with the slider. */
    fun logOnTouchesSliderSize(size: TouchSize) = Bundle().apply {
        // The TouchSize constant's name is lowercased with Locale.ROOT and sent as a string.
        putString(Param.SHOW_TOUCHES_SIZE.lowerCaseName, size.name.lowercase(Locale.ROOT))
    }.run { firebaseAnalytics?.logEvent(Event.SHOW_TOUCHES_CHANGED.lowerCaseName, this) ?: Unit }

    /** Log the swipe-for-manual-controls setting being turned on or off. */
    fun logOnSwipeForManualControls(enabled: Boolean) = Bundle().apply {
        // Logged under its own event with a single boolean key.
        putBoolean(Param.SWIPE_FOR_MANUAL_CONTROLS.lowerCaseName, enabled)
    }.run { firebaseAnalytics?.logEvent(Event.SWIPE_FOR_MANUAL_CONTROLS_CHANGED.lowerCaseName, this) ?: Unit }

    /** Log focus assist being turned on or off. */
    fun logOnFocusAssistChanged(enabled: Boolean) = Bundle().apply {
        // Shares FOCUS_ASSIST_CHANGED with the zoom-factor method below; this one sends only the
        // on/off boolean.
        putBoolean(Param.FOCUS_ASSIST.lowerCaseName, enabled)
    }.run { firebaseAnalytics?.logEvent(Event.FOCUS_ASSIST_CHANGED.lowerCaseName, this) ?: Unit }

    /** Log the zoom factor chosen for focus assist. */
    fun logOnFocusAssistZoomFactorChanged(zoomFactor: Int) = Bundle().apply {
        // Sends only the Int zoom factor under FOCUS_ASSIST_CHANGED, without the on/off flag.
        putInt(Param.FOCUS_ASSIST_ZOOM_FACTOR.lowerCaseName, zoomFactor)
    }.run { firebaseAnalytics?.logEvent(Event.FOCUS_ASSIST_CHANGED.lowerCaseName, this) ?: Unit }

    /**
     * Reads type and points from the given object, casts both to String, and adds the burn-in
     * checkbox state under LUT_BURN_IN.
     */
    fun logLutBurInChanged(lut: isDolbyAudio, checked: Boolean) {
        firebaseAnalytics?.let {
            it.logEvent(Event.LUT_BURN_IN.getLowerCaseName(), Bundle().apply {
                // The LUT's type and points are read through the dispatcher of isDolbyAudio
                putString(
                    Param.LUT_TYPE.getLowerCaseName(),
                    isDolbyAudio.getComponentType(
                        arrayOf<Any>(lut), 704590742, -704590742, System.identityHashCode(lut)
                    ) as String
                )
                putString(
                    Param.LUT_POINTS.getLowerCaseName(),
                    isDolbyAudio.getComponentType(
                        arrayOf<Any>(lut), 628909008, -628909006, System.identityHashCode(lut)
                    ) as String
                )
                // The same Param.LUT_BURN_IN constant also serves as the event name LUT_BURN_IN
                // through the Event enum, both logged as lut_burn_in.
                putBoolean(Param.LUT_BURN_IN.getLowerCaseName(), checked)
            })
        }
    }

    /** A LUT of the imaging panel's list tapped, with burn-in and the recording mode at the time. */
    fun logLutSelected(lut: LutInfo, burnIn: Boolean, imagingMode: String) {
        // Starts from the shared LUT bundle and appends the burn-in flag and imaging mode to that
        // fresh copy.
        firebaseAnalytics?.let {
            it.logEvent(Event.LUT_SELECTED.getLowerCaseName(), lutBundle(lut).apply {
                putBoolean(Param.LUT_BURN_IN.getLowerCaseName(), burnIn)
                putString(Param.IMAGING_MODE.getLowerCaseName(), imagingMode)
            })
        }
    }

    /** A LUT file imported into a slot (null when nothing was imported), and the error code if it failed. */
    fun logLutImported(lut: LutInfo?, replaced: Boolean, position: Int, errorCode: Int) {
        firebaseAnalytics?.let {
            // A null lut starts from an empty Bundle, so a failed import still reports replaced,
            // position and errorCode without name, type or points.
            it.logEvent(Event.LUT_IMPORTED.getLowerCaseName(), (if (lut != null) lutBundle(lut) else Bundle()).apply {
                putBoolean(Param.LUT_REPLACED.getLowerCaseName(), replaced)
                putInt(Param.LUT_POSITION.getLowerCaseName(), position)
                putInt(Param.LUT_ERROR_CODE.getLowerCaseName(), errorCode)
            })
        }
    }

    /**
     * Rename and remove send exactly the three fields built by lutBundle and nothing else.
     */
    fun logLutRenamed(lut: LutInfo) {
        firebaseAnalytics?.let { it.logEvent(Event.LUT_RENAMED.getLowerCaseName(), lutBundle(lut)) }
    }

    fun logLutRemoved(lut: LutInfo) {
        firebaseAnalytics?.let { it.logEvent(Event.LUT_REMOVED.getLowerCaseName(), lutBundle(lut)) }
    }

    /**
     * Builds a new Bundle on every call, so callers can append to it freely. Format goes under
     * LUT_TYPE and size under LUT_POINTS, the same keys logLutBurInChanged fills.
     */
    private fun lutBundle(lut: LutInfo) = Bundle().apply {
        putString(Param.LUT_NAME.getLowerCaseName(), lut.name)
        putString(Param.LUT_TYPE.getLowerCaseName(), lut.format)
        putString(Param.LUT_POINTS.getLowerCaseName(), lut.size)
    }

    /**
     * A parameterless event; no LUT details are attached.
     */
    fun logLutResetClicked() {
        firebaseAnalytics?.let {
            it.logEvent(Event.LUT_RESET.getLowerCaseName(), Bundle())
        }
    }

    fun logLutPreviewVisualizationChanged(
        lutVisualizationMode: TrackSelectionType
    ) {
        firebaseAnalytics?.let {
            it.logEvent(Event.LUT_PREVIEW_VISUALIZATION_CHANGED.getLowerCaseName(), Bundle().apply {
                // Unlike most enum values here, the mode name is sent without lowercasing, so it
                // keeps the constant's own case.
                putString(Param.LUT_PREVIEW.getLowerCaseName(), lutVisualizationMode.name)
            })
        }
    }

    fun logRemotePanelOrientationDeterminedChanged(orientationDeterminedBy: getSingletonInstance) {
        firebaseAnalytics?.let {
            it.logEvent(Event.ORIENTATION_DETERMINED_CHANGED.getLowerCaseName(), Bundle().apply {
                // Also sent with the constant's name as it stands, not lowercased.
                putString(Param.ORIENTATION_DETERMINED.getLowerCaseName(), orientationDeterminedBy.name)
            })
        }
    }

    /**
     * Records only whether the panel is monitor-only.
     */
    fun logRemotePanelAvailableForChanged(monitorOnly: Boolean) {
        firebaseAnalytics?.let {
            it.logEvent(Event.REMOTE_AVAILABLE_CHANGED.getLowerCaseName(), Bundle().apply {
                putBoolean(Param.MONITOR_ONLY.getLowerCaseName(), monitorOnly)
            })
        }
    }

    /**
     * A single boolean for the latency optimisation choice.
     */
    fun logRemotePanelStreamOptimizedForChanged(isOptimizedForLatency: Boolean) {
        firebaseAnalytics?.let {
            it.logEvent(Event.STREAM_OPTIMIZED_CHANGED.getLowerCaseName(), Bundle().apply {
                putBoolean(Param.OPTIMIZED_FOR_LATENCY.getLowerCaseName(), isOptimizedForLatency)
            })
        }
    }


  /**
   * Name, port and host are always written, and the port number is converted to text.
   * CONNECTION_TYPE is added only when connectionTypeName recognises the con_type attribute.
   */
  fun logRemoteServiceFound(nsdServiceInfo: NsdServiceInfo) {
    val bundle = Bundle()
    bundle.putString(Param.SERVICE_NAME.lowerCaseName, nsdServiceInfo.serviceName)
    bundle.putString(Param.SERVICE_PORT.lowerCaseName, nsdServiceInfo.port.toString())
    // Whatever the host's toString returns is logged as is.
    bundle.putString(Param.SERVICE_HOST.lowerCaseName, nsdServiceInfo.host.toString())
    val attributes = nsdServiceInfo.attributes
    // attributes maps attribute keys to raw byte values; a missing con_type key skips the
    // connection type entirely.
    attributes["con_type"]?.let { bytes ->
      connectionTypeName(bytes)?.let { name ->
        bundle.putString(Param.CONNECTION_TYPE.lowerCaseName, name)
      }
    }
    firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_FOUND.lowerCaseName, bundle)
  }

  /**
   * Builds exactly the same parameters as logRemoteServiceFound; only the event name differs.
   */
  fun logRemoteServiceLost(nsdServiceInfo: NsdServiceInfo) {
    val bundle = Bundle()
    bundle.putString(Param.SERVICE_NAME.lowerCaseName, nsdServiceInfo.serviceName)
    bundle.putString(Param.SERVICE_PORT.lowerCaseName, nsdServiceInfo.port.toString())
    bundle.putString(Param.SERVICE_HOST.lowerCaseName, nsdServiceInfo.host.toString())
    val attributes = nsdServiceInfo.attributes
    attributes["con_type"]?.let { bytes ->
      connectionTypeName(bytes)?.let { name ->
        bundle.putString(Param.CONNECTION_TYPE.lowerCaseName, name)
      }
    }
    firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_LOST.lowerCaseName, bundle)
  }

  /**
   * Records onConnectingTime before anything else. logRemoteServiceConnected and
   * logRemoteServiceConnectionTimeOut measure from this moment.
   */
  fun logRemoteServiceConnecting(remoteService: RemoteCameraService) {
    onConnectingTime = System.currentTimeMillis()
    val bundle = Bundle()
    // Each lookup below fetches the NsdServiceInfo of the remote service
    bundle.putString(
        Param.SERVICE_NAME.lowerCaseName,
        (RemoteCameraService.containsTypeVariable(
            arrayOf<Any>(remoteService), -820422409, 820422409,
            System.identityHashCode(remoteService)) as NsdServiceInfo).serviceName)
    bundle.putString(
        Param.SERVICE_PORT.lowerCaseName,
        (RemoteCameraService.containsTypeVariable(
            arrayOf<Any>(remoteService), -820422409, 820422409,
            System.identityHashCode(remoteService)) as NsdServiceInfo).port.toString())
    bundle.putString(
        Param.SERVICE_HOST.lowerCaseName,
        (RemoteCameraService.containsTypeVariable(
            arrayOf<Any>(remoteService), -820422409, 820422409,
            System.identityHashCode(remoteService)) as NsdServiceInfo).host.toString())
    (RemoteCameraService.containsTypeVariable(
        arrayOf<Any>(remoteService), -820422409, 820422409,
        System.identityHashCode(remoteService)) as NsdServiceInfo).attributes["con_type"]?.let { bytes ->
      connectionTypeName(bytes)?.let { name ->
        bundle.putString(Param.CONNECTION_TYPE.lowerCaseName, name)
      }
    }
    firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_CONNECTING.lowerCaseName, bundle)
  }

  /**
   * The bytes are decoded as UTF-8 and compared by exact, case-sensitive equality with each
   * constant's name. The match is returned lowercased with the device's default locale, while a
   * value with different case or no matching constant gives null.
   */
  private fun connectionTypeName(bytes: ByteArray): String? {
    val v = String(bytes, StandardCharsets.UTF_8)
    return CombineContinuationsWorker.values()
        .firstOrNull { it.name == v }
        ?.name
        ?.lowercase(Locale.getDefault())
  }



    /**
     * Records onConnectedTime first; this field is the base for the connect duration here and for
     * the session length in logRemoteServiceDisconnected.
     */
    fun logRemoteServiceConnected(remoteService: RemoteCameraService, optimizedForLatency: Boolean, orientationDeterminedBy: String) {
        onConnectedTime = System.currentTimeMillis()
        // A con_type value that names no CombineContinuationsWorker constant, or a missing
        // attribute, just leaves the parameter out.
        val params = Bundle().apply {
            putString(Param.SERVICE_NAME.lowerCaseName, remoteService.serviceInfo.serviceName)
            putString(Param.SERVICE_PORT.lowerCaseName, remoteService.serviceInfo.port.toString())
            putString(Param.SERVICE_HOST.lowerCaseName, remoteService.serviceInfo.host.toString())
            // The connection type is advertised as a TXT record attribute
            remoteService.serviceInfo.attributes["con_type"]?.let { const ->
                connectionTypeName(const)?.let { name ->
                    putString(Param.CONNECTION_TYPE.lowerCaseName, name)
                }
            }
            // The difference from the matching connecting call. Connecting at 1_000_000 ms and
            // connected at 1_002_500 ms gives 2500. If no connecting call ever ran,
            // onConnectingTime is 0, and the epoch-sized difference is narrowed by toInt to its
            // low 32 bits.
            putInt(
                Param.TIME_TO_CONNECT_MS.lowerCaseName,
                (onConnectedTime - onConnectingTime).toInt()
            )
            putBoolean(Param.OPTIMIZED_FOR_LATENCY.lowerCaseName, optimizedForLatency)
            putString(Param.ORIENTATION_DETERMINED.lowerCaseName, orientationDeterminedBy)
        }
        firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_CONNECTED.lowerCaseName, params)
    }

    /**
     * All four counters default to 0, so callers that only know the reason can omit them.
     */
    fun logRemoteServiceDisconnected(
        reason: String,
        peerDisconnectedCount: Int = 0,
        peerFailedCount: Int = 0,
        iceDisconnectedCount: Int = 0,
        iceFailedCount: Int = 0
    ) {
        val connectionReport = Bundle().apply {
            putInt(Param.PEER_DISCONNECTED_COUNT.lowerCaseName, peerDisconnectedCount)
            putInt(Param.PEER_FAILED_COUNT.lowerCaseName, peerFailedCount)
            putInt(Param.ICE_DISCONNECTED_COUNT.lowerCaseName, iceDisconnectedCount)
            putInt(Param.ICE_FAILED_COUNT.lowerCaseName, iceFailedCount)
            // Whole seconds since the latest connected event, with integer division dropping the
            // rest: 95_400 ms becomes 95.
            putInt(Param.TIME_SESSION.lowerCaseName, (getServiceConnectedTime() / (1000)).toInt())
            putString(Param.DISCONNECT_REASON.lowerCaseName, reason)
        }
        firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_DISCONNECTED.lowerCaseName, connectionReport)
    }

    // Milliseconds since the latest connected event.
    private fun getServiceConnectedTime(): Long = System.currentTimeMillis() - onConnectedTime

    /**
     * Carries only the reason, with no counters or session length.
     */
    fun logAllServicesDisconnected(reason: String) {
        val params = Bundle().apply{
            putString(Param.DISCONNECT_REASON.lowerCaseName, reason)
        }
        firebaseAnalytics?.logEvent(Event.ALL_SERVICES_DISCONNECTED.lowerCaseName, params)
    }

    /**
     * Milliseconds since the latest connecting call, narrowed to Int. A call 30_000 ms after
     * connecting logs 30000.
     */
    fun logRemoteServiceConnectionTimeOut() {
        val params = Bundle().apply {
            putInt(Param.TIME_OUT.lowerCaseName,(System.currentTimeMillis() - onConnectingTime).toInt())
        }
        firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_CONNECTION_TIME_OUT.lowerCaseName, params)
    }

    /**
     * A parameterless event marking that pairing permission was accepted.
     */
    fun logRemotePairPermissionAccepted() {
        firebaseAnalytics?.logEvent(Event.REMOTE_PAIR_PERMISSION_ACCEPTED.lowerCaseName, Bundle())
    }


    /**
     * Logs a WebRTC capturer event.
     *
     * @param type The WebRTC capturer type.
     * @param message The capturer message.
     */
    fun logWebRtcCaptureEvent(type: String, message: String) {
        // Both strings are stored unchanged under the capturer type and message keys.
        val bundle = Bundle()
        bundle.putString(Param.CAPTURER_TYPE.lowerCaseName, type)
        bundle.putString(Param.CAPTURER_MESSAGE.lowerCaseName, message)
        firebaseAnalytics?.logEvent(Event.WEBRTC_CAPTURER_EVENT.lowerCaseName, bundle)
    }

    /**
     * Logs the event of user clicking the cancel connection button.
     */
    fun logCancelConnectionClicked() {
        // Sends an empty Bundle; no timing is recorded for the cancelled attempt.
        firebaseAnalytics?.logEvent(Event.CANCEL_REMOTE_CONNECTION.lowerCaseName, Bundle())
    }

    /**
     * Logs the event of Remote Connection role change for the device.
     *
     * @param remoteRole The Remote Connection role.
     */
    fun logRemoteRoleChanged(remoteRole: RemoteFeature.ControlMode) {
        // Used as an expression with no else branch, this when must cover every ControlMode
        // constant. Adding a constant therefore fails compilation until a label is added here.
        val role = when (remoteRole) {
            RemoteFeature.ControlMode.NO_CONTROL -> "No Control (NC)"
            RemoteFeature.ControlMode.REMOTE_CONTROL -> "Remote Control (RC)"
            RemoteFeature.ControlMode.SATELLITE_CAMERA -> "Satellite Camera (SC)"
        }
        val bundle = Bundle()
        bundle.putString(Param.REMOTE_ROLE.lowerCaseName, role)
        firebaseAnalytics?.logEvent(Event.REMOTE_ROLE_CHANGED.lowerCaseName, bundle)
    }
}
