/*
 * Turns media-button intents delivered to a MediaSession into EventBus posts: when a play/pause,
 * stop, play or pause key is released, it posts a MediaButtonEvent bound to the owning session. It
 * reports every button intent as handled, including ones it ignores.
 */
package com.calmezo.core;

import android.content.Intent;
import android.media.session.MediaSession;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

final class CalmezoMediaSession$4 extends MediaSession.Callback {
    private CalmezoMediaSession session;

    CalmezoMediaSession$4(CalmezoMediaSession session) {
        this.session = session;
    }

    @Override
    public final boolean onMediaButtonEvent(@NonNull Intent mediaButtonIntent) {
        if ("android.intent.action.MEDIA_BUTTON".equals(mediaButtonIntent.getAction())){
            KeyEvent e = mediaButtonIntent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // Only ACTION_UP is acted on, so one press posts one event rather than one for the
            // down and one for the up.
            if (e != null && e.getAction() == KeyEvent.ACTION_UP){
                int key = e.getKeyCode();
                if (key == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || key == KeyEvent.KEYCODE_MEDIA_STOP || key == KeyEvent.KEYCODE_MEDIA_PLAY || key == KeyEvent.KEYCODE_MEDIA_PAUSE){
                    EventBus.getDefault().post(session.new MediaButtonEvent());
                }
            }
        }
        return true;
    }
}
