/*
 * Turns media button intents from the session into a data-free event on the default EventBus, so
 * subscribers learn only that a key was pressed.
 */
package com.calmezo.features

import android.content.Intent
import android.media.session.MediaSession
import android.view.KeyEvent

import org.greenrobot.eventbus.EventBus

/**
 * Posts a MediaButtonEvent when a play, pause or stop media key is released.
 * Every media button event is consumed.
 */
class MediaButtonCallback : MediaSession.Callback() {
    override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
        if (Intent.ACTION_MEDIA_BUTTON == mediaButtonIntent.action) {
            val event = mediaButtonIntent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            // Only the key release is checked, so one press posts once rather than twice.
            if (event != null
                    && event.action == KeyEvent.ACTION_UP
                    && (event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                            || event.keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                            || event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                            || event.keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE)) {
                EventBus.getDefault().post(CalmezoMediaSession.MediaButtonEvent())
            }
        }
        // Returning true for every intent, matching or not, means the platform's default handling
        // never runs.
        return true
    }
}
