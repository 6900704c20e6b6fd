/*
 * Manages a media session driven by lifecycle callbacks. ON_START builds and activates a
 * MediaSession for an Activity owner. It wires in the button callback that posts MediaButtonEvent
 * on the EventBus, and it publishes a playing or stopped state taken from Record.isRecording().
 * ON_STOP releases the session and clears the shared instance. getInstance() creates that instance
 * lazily, so a call after a stop yields a fresh object.
 */
package com.calmezo.core;

import android.app.Activity;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.calmezo.features.Record;

public class CalmezoMediaSession implements LifecycleObserver {
    private static final String tag = CalmezoMediaSession.class.getSimpleName();
    private static CalmezoMediaSession instance;
    private MediaSession mediaSession;


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start(LifecycleOwner lifecycleOwner) {
        // A repeated ON_START without a stop in between keeps the existing session instead of
        // building a second one.
        if (mediaSession != null) return;
        // Owners that are not Activities get no session, and stop() then does nothing for them.
        if (lifecycleOwner instanceof Activity) {
            final Activity activity = (Activity) lifecycleOwner;
            mediaSession = new MediaSession(activity, tag);
            mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS);
            mediaSession.setActive(true);
            mediaSession.setCallback(new CalmezoMediaSession$4(this));
            int playbackState = Record.isRecording() ?
                    PlaybackState.STATE_PLAYING : PlaybackState.STATE_STOPPED;
            // Position, speed and update time are all zero, and play/pause is the only action
            // advertised.
            final PlaybackState state = new PlaybackState.Builder()
                    .setActions(PlaybackState.ACTION_PLAY_PAUSE)
                    .setState(playbackState, 0L, 0.0F, 0L)
                    .build();
            mediaSession.setPlaybackState(state);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop(LifecycleOwner lifecycleOwner) {
        if (mediaSession == null) return;
        // The session is released on every stop, also once the singleton is cleared. Clearing the
        // singleton makes the next getInstance() build a new object.
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        instance = null;
    }

    /**
     * Builds the shared object on first use, or after stop() cleared it; the lock and second null
     * check stop two threads from each constructing one.
     */
    public static CalmezoMediaSession getInstance() {
        if (instance == null) {
            synchronized (CalmezoMediaSession.class) {
                if (instance == null)
                    instance = new CalmezoMediaSession();
            }
        }
        return instance;
    }

    // Posted on the EventBus when a media button is released.
    public final class MediaButtonEvent {
        /**
         * Each event carries the session it was created from.
         */
        private CalmezoMediaSession session = CalmezoMediaSession.this;
    }


}
