package com.calmezo.activity

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.calmezo.camera.CameraManager
import com.calmezo.features.Record
import com.calmezo.features.Screen
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.settings.AudioSettings
import com.calmezo.settings.VideoSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.ActivityState
import core.ApplicationHolder as AppContextProvider
import common.AppReviewHelper
import common.AudioDeviceManager
import common.CameraEvents
import common.ContextHelper
import common.InAppReviewManager
import androidx.lifecycle.MutableLiveData as LiveState
import androidx.lifecycle.MutableLiveData as LiveValue
import common.OwnerScopes
import com.dormevan.ramen.Ramen
import common.SessionHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.math.sign

open class CalmezoActivityViewModel: BaseActivityViewModel(), CameraEvents.Listener {

    internal lateinit var appReview: AppReviewHelper
    private lateinit var ramen: Ramen
    private lateinit var inAppReviewManager: InAppReviewManager
    internal lateinit var defaultDispatcher: CoroutineDispatcher
    private lateinit var audioDeviceManager: AudioDeviceManager

    private val audioLevelLd = LiveValue<FloatArray>()
    private val cameraSurfacesRunningLD = LiveState<Boolean>()

    /** Broadcast receiver for storage updates */
    private lateinit var storageBroadcastReceiver: BroadcastReceiver
    private val storageIntentFilter = IntentFilter()

    /** Broadcast receiver for USB storage updates */
    private lateinit var usbStorageBroadcastReceiver: BroadcastReceiver
    private val usbStorageIntentFilter = IntentFilter()

    fun onActivityStarted(activity: CalmezoActivity) {
        FirebaseCrashlytics.getInstance().log("onActivityStart")

        audioDeviceManager.start()

        SessionHolder.getInstance()
        ActivityState.onStart()

        // flag 4: the receiver is not exported
        ContextHelper.registerReceiver(getApp().applicationContext, storageBroadcastReceiver, storageIntentFilter, 4)
        ContextHelper.registerReceiver(getApp().applicationContext, usbStorageBroadcastReceiver, usbStorageIntentFilter, 4)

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
        if (!ActivityState.shouldIgnoreConfigurationChanges()) {
            Screen.updateConfiguration(newConfig)
            FirebaseCrashlytics.getInstance().log("OnConfigurationChanged: $newConfig" )
        }
    }

    fun logUserProperties(isASubscriber: Boolean) {
        val hasEnabledCamera = CameraManager.getCameraList().get().any { it.isEnabled() }

        val context = AppContextProvider.getContext()
        val prefsName = arrayOfNulls<Any>(1)
        decodeString(12 - TextUtils.getOffsetAfter("", 0), charArrayOf(),
            148 - View.MeasureSpec.makeMeasureSpec(0, 0), 10 - TextUtils.getCapsMode("", 0, 0), false, prefsName)
        val sharedPreferences = context.getSharedPreferences((prefsName[0] as String).intern(), 0)

        val key = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getGlobalActionKeyTimeout().sign + 11, charArrayOf(),
            149 - ViewConfiguration.getZoomControlsTimeout().sign,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10, false, key)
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
        val appContext = getApp().applicationContext
        appContext.unregisterReceiver(storageBroadcastReceiver)
        appContext.unregisterReceiver(usbStorageBroadcastReceiver)

        audioDeviceManager.stop()
        ActivityState.onStop()
        SessionHolder.getInstance().release()

        FirebaseCrashlytics.getInstance().log("onActivityStop(end)")
    }

    fun isCameraReloadingAvailable(): Boolean {
        return !Record.isActive() && CameraManager.isCameraOpen()
    }

    fun onCameraSurfacesCreated() {
        cameraSurfacesRunningLD.update(true)
    }

    fun onCameraSurfacesReleased() {
        cameraSurfacesRunningLD.update(false)
    }

    private fun isAudioRecorded(): Boolean {
        return !AudioSettings.isAudioDisabled() &&
            !VideoSettings.isAudioSuppressed() &&
            VideoSettings.getCaptureRate() == VideoSettings.getPlaybackRate()
    }

    fun onAudioLevelAvailable(rawValues: IntArray) {
        val values = FloatArray(2)
        for (i in values.indices) {
            values[i] = rawValues[i].toFloat()
        }
        audioLevelLd.update(values)
    }
}
