/*
 * Holds the app's persisted boolean settings as shared singleton state and ties Do Not Disturb to
 * an activity's lifecycle. Each setting is a PropertyLiveData built from a stored key and a
 * boolean, read through a delegated Boolean val and, for some settings, handed out as the property
 * object itself. Once added as an observer, creation registers properties with the
 * PropertyManager, start records the current interruption filter and silences notifications when
 * muting is on, and stop puts the recorded filter back. Changing the filter needs notification
 * policy access, which the last two methods check for and request.
 */
package com.calmezo.core

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.calmezo.persistence.PropertyManager
import com.calmezo.utils.Logging
import com.calmezo.persistence.PropertyLiveData as getResources

object AppProfile : LifecycleObserver {

    /**
     * The second argument is the fallback value for the key, so previews start enabled.
     */
    private val previewActive =
        getResources(
            "preview_active",
            true
        )

    private val tapToHide =
        getResources(
            "tap_to_hide",
            false
        )

    private val hideReticles =
        getResources(
            "hide_reticles",
            false
        )

    private val zoomRocker =
        getResources(
            "zoom_rocker",
            false
        )

    private val thirdsGuide =
        getResources(
            "thirds_guide",
            false
        )

    private val volumeKeyTrigger =
        getResources(
            "volume_key_trigger",
            true
        )

    private val notificationsMuted =
        getResources(
            "notifications_muted",
            false
        )

    /**
     * A delegated read calls into the property on every access, so these vals follow later changes
     * instead of holding a snapshot.
     */
    val isTapToHideUI: Boolean by tapToHide

    val isTapToHideReticles: Boolean by hideReticles

    val isPreviewActive: Boolean by previewActive

    val isHideZoomRocker: Boolean by zoomRocker

    val isThirdsGuide: Boolean by thirdsGuide

    val isVolKeyTrigger: Boolean by volumeKeyTrigger

    val areNotificationsMuted: Boolean by notificationsMuted

    private val headsetAudio =
        getResources(
            "headset_audio",
            true
        )

    val isPlayAudioViaHeadset: Boolean by headsetAudio

    @JvmStatic
    var stateFlag = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // Registration happens on ON_CREATE, so these properties are handed to the PropertyManager
        // before start reads areNotificationsMuted.
        PropertyManager.getInstance().register(thirdsGuide)
        PropertyManager.getInstance().register(previewActive)
        PropertyManager.getInstance().register(tapToHide)
        PropertyManager.getInstance().register(hideReticles)
        PropertyManager.getInstance().register(zoomRocker)
        PropertyManager.getInstance().register(volumeKeyTrigger)
        PropertyManager.getInstance().register(notificationsMuted)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart(owner: LifecycleOwner?) {
        // The owner must be an Activity, and any other owner or null makes this cast throw.
        val activity = owner as Activity

        val notificationManager = activity.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // This is captured on every start, even with muting off, so the saved value is the filter
        // that was in effect before this screen.
        mPreviousFilter = notificationManager.currentInterruptionFilter

        if (areNotificationsMuted) {
            saveAndSetDnd(activity)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop(owner: LifecycleOwner?) {
        // Restoring only when muting is on mirrors the condition under which onStart changed the
        // filter.
        if (areNotificationsMuted) {
            (owner as Activity).let {
                restoreInterruptionFilter(it)
            }
        }
    }

    /**
     * This returns the property object rather than its value, so callers work with the live
     * setting and not a one-time read.
     */
    @JvmStatic
    val previewActiveProperty: getResources<Boolean>
        get() {
            return previewActive
        }

    @JvmStatic
    val zoomRockerProperty: getResources<Boolean>
        get() {
            return zoomRocker
        }

    @JvmStatic
    val thirdsGuideProperty: getResources<Boolean>
        get() {
            return thirdsGuide
        }

    @JvmStatic
    val headsetAudioProperty: getResources<Boolean>
        get() = headsetAudio

    @JvmStatic
    val notificationsMutedProperty: getResources<Boolean>
        get() {
            return notificationsMuted
        }

    /**
     * This is the last filter read from the system. It stays 0 until onStart or saveAndSetDnd
     * records a value, and each save overwrites the previous one.
     */
    private var mPreviousFilter = 0

    @JvmStatic
    fun restoreInterruptionFilter(activity: Activity) {
        // setInterruptionFilter throws SecurityException without notification policy access, so
        // the exception is logged and the filter stays unchanged.
        try {
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .setInterruptionFilter(mPreviousFilter)
        } catch (e: SecurityException) {
            Logging.logException(e)
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun saveAndSetDnd(activity: Activity) {
        try {
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).let {
                // The current filter must be saved before it is replaced with
                // INTERRUPTION_FILTER_NONE, or a later restore would bring back the silenced
                // state.
                mPreviousFilter = it.currentInterruptionFilter
                it.setInterruptionFilter(
                    NotificationManager.INTERRUPTION_FILTER_NONE
                )
            }
        } catch (e: SecurityException) {
            Logging.logException(e)
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isPolicyAccessGranted(activity: Activity): Boolean {
        // This is true once the user has allowed this app to change Do Not Disturb, which both
        // filter changes above depend on.
        return (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .isNotificationPolicyAccessGranted
    }

    @JvmStatic
    fun openPolicySettings(activity: Activity) {
        // The result arrives in the activity's onActivityResult under request code 467, and access
        // can then be checked again with isPolicyAccessGranted.
        activity.startActivityForResult(
            Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS),
            467
        )
    }
}
