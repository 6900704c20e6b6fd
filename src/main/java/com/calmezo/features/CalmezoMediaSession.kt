/*
 * Keeps one platform media session open while an observed Activity is started, so media keys are
 * delivered to MediaButtonCallback. The lifecycle drives it: an ON_START creates and activates the
 * session, and an ON_STOP releases it. The nullable mediaSession field is the only shared state,
 * and start relies on it being cleared by stop.
 */
package com.calmezo.features

import android.app.Activity
import android.media.session.MediaSession
import android.media.session.PlaybackState

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

object CalmezoMediaSession : LifecycleObserver {

    private var mediaSession: MediaSession? = null

    class MediaButtonEvent

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start(lifecycleOwner: LifecycleOwner) {
        // A repeated start while a session exists returns early, so no duplicate session is
        // created.
        if (mediaSession != null) {
            return
        }
        // Only an Activity owner gets a session; any other owner leaves mediaSession null.
        when (lifecycleOwner) {
            is Activity -> {
                val newMediaSession = MediaSession(lifecycleOwner, "CalmezoMediaSession")

                // We want the media buttons to land here.
                newMediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS)

                newMediaSession.isActive = true

                newMediaSession.setCallback(MediaButtonCallback())

                // The initial state is playing while Record.isRecording() is true and stopped
                // otherwise, with position 0, speed 0f and update time 0.
                val state = if (Record.isRecording()) PlaybackState.STATE_PLAYING else PlaybackState.STATE_STOPPED
                newMediaSession.setPlaybackState(PlaybackState.Builder()
                        .setActions(PlaybackState.ACTION_PLAY_PAUSE)
                        .setState(state, 0, 0f, 0)
                        .build())
                mediaSession = newMediaSession
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop(lifecycleOwner: LifecycleOwner) {
        mediaSession?.release()
        // Clearing the field lets the next ON_START build a fresh session.
        mediaSession = null
    }
}
