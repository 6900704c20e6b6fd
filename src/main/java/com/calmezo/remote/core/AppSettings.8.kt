package com.calmezo.remote.core

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmezo.persistence.PropertyManager

class AppSettings : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val manager = PropertyManager.getInstance()
        manager.load(primaryFlag)
        manager.load(typeReferenceLoader)
        manager.load(parametersLoader)
        manager.load(outcomeLoader)
        manager.load(remoteActionLoader)
        manager.load(mediaParserLoader)
        manager.load(typeFlag())
        manager.load(typeReferenceSpecialized())
        manager.load(streamEventFlag())
        manager.load(typeReferenceFlag())
        manager.load(typeReferenceSpecializedField)
        manager.load(serviceStartFlag)
        if (isNotificationMuteEnabled()) {
            // The lifecycle owner is cast to Activity, so this observer must be registered on an
            // Activity's lifecycle, or the cast throws ClassCastException.
            updateNotificationVolume(owner as Activity, false)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (isNotificationMuteEnabled()) {
            updateNotificationVolume(owner as Activity, true)
        }
    }


    companion object {
        /**
         * Shared across all instances. It holds the level saved by the last mute and stays 0 until
         * one happens, so restoring first sets the volume to 0.
         */
        private var audioStreamVolume = 0

        /**
         * When [isLockdown] is true, saves the notification stream volume and mutes it; otherwise
         * restores the saved volume. If notification policy access is missing while locking down,
         * opens the settings screen to request it instead.
         */
        @JvmStatic
        fun updateNotificationVolume(activity: Activity, isLockdown: Boolean) {
            try {
                val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

                val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationManager?.let {
                    // Only muting needs notification policy access. Restoring proceeds without it.
                    if (!notificationManager.isNotificationPolicyAccessGranted) {
                        if (isLockdown) {
                            var intent: Intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                            activity.startActivityForResult(intent, 467)
                            // Returning skips the save, so a later restore writes the previously
                            // saved level.
                            return
                        }
                    }
                }

                audioManager?.let {
                    if (isLockdown) {
                        // Saved before muting so a later restore can return the stream to this
                        // level.
                        audioStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
                        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                    } else {
                        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audioStreamVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                    }
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

    }
}
