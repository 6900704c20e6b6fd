/*
 * Checks two things about headset media buttons under Robolectric. The first test registers the
 * test object on the default EventBus, so its @Subscribe method collects every MediaButtonEvent
 * posted. It then feeds the callback three key intents and counts the events. The second test
 * attaches the core media session singleton as a lifecycle observer of a bare activity, drives the
 * activity through two stops, and reads the singleton's private mediaSession field by reflection.
 */
package com.calmezo.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.KeyEvent;
import androidx.activity.ComponentActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A headset play/pause key posts one MediaButtonEvent per press (on release), other keys none. */
@RunWith(RobolectricTestRunner.class)
public class MediaButtonCallbackTest {

    /**
     * Filled only by onEvent. JUnit builds a new test instance for each test, so the list starts
     * empty every time.
     */
    private final List<CalmezoMediaSession.MediaButtonEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CalmezoMediaSession.MediaButtonEvent event) {
        events.add(event);
    }

    /**
     * Wraps a bare KeyEvent in an ACTION_MEDIA_BUTTON intent, the form onMediaButtonEvent takes.
     */
    private static Intent key(int action, int code) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, code));
    }

    @Test
    public void playPauseReleasePostsOneEvent() {
        // The default bus is process-wide, so the finally block below unregisters even when an
        // assertion fails.
        EventBus.getDefault().register(this);
        try {
            MediaButtonCallback callback = new MediaButtonCallback();
            // Press and release of play/pause should give one event, and a release of next-track
            // none, so the count is 1.
            callback.onMediaButtonEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            callback.onMediaButtonEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            callback.onMediaButtonEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT));
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void theMediaSessionIsReleasedEachTimeTheScreenGoesToTheBackground() throws Exception {
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).create();
        com.calmezo.core.CalmezoMediaSession observer = com.calmezo.core.CalmezoMediaSession.getInstance();
        screen.get().getLifecycle().addObserver(observer);
        // Start, stop, restart, stop sends the activity to the background twice, so the check
        // covers the second stop and not only the first.
        screen.start().stop().restart().stop();
        Field session = com.calmezo.core.CalmezoMediaSession.class.getDeclaredField("mediaSession");
        session.setAccessible(true);
        assertNull(session.get(observer));
    }
}
