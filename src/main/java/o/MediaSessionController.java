/*
 * Owns a MediaSession tied to an activity and routes its media button events to a destination
 * callback through MediaButtonCallback. attach creates, activates and stores the session and
 * publishes a playback state that mirrors whether recording is in progress. release frees the
 * stored session and does nothing if attach has not run.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import kotlin.Unit;

public final class MediaSessionController {
	private static int savedSequence;
	private final Invokable<Unit> destination;
	private MediaSession session;
	private static int sequence = 1;

	/**
	 * The destination is checked for null here and never reassigned, so every button press reaches
	 * the same callback.
	 */
	public MediaSessionController(Invokable<Unit> destination) {
		NullChecks.checkNotNull(destination, "");
		this.destination = destination;
	}

	public final Invokable<Unit> getDestination() {
		savedSequence = (sequence + 27) % 128;
		Invokable<Unit> current = this.destination;
		sequence = (savedSequence + 61) % 128;
		return current;
	}

	public final void attach(Activity activity) {
		NullChecks.checkNotNull(activity, "");
		MediaSession mediaSession = new MediaSession(activity, "AppMediaSession");
		savedSequence = (sequence + 13) % 128;
		// This flag makes the session receive media button events.
		mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS);
		mediaSession.setActive(true);
		// The callback keeps this controller and reads its destination on each matching key
		// release.
		mediaSession.setCallback(new MediaButtonCallback(this));
		sequence = (savedSequence + 25) % 128;
		boolean recording;
		if (sequence % 2 == 0) {
			recording = com.calmezo.features.Record.INSTANCE.isRecording();
			int i = 92 / 0;
		} else {
			recording = com.calmezo.features.Record.INSTANCE.isRecording();
		}
		// playing while recording, stopped otherwise
		int state;
		// Recording is read only once, so later changes to it are not reflected in the published
		// state until attach runs again.
		if (recording) {
			savedSequence = (sequence + 115) % 128;
			sequence = (savedSequence + 61) % 128;
			state = PlaybackState.STATE_PLAYING;
		} else {
			state = PlaybackState.STATE_STOPPED;
		}
		// Advertising only ACTION_PLAY_PAUSE lets one button start or stop recording;
		// position and speed stay zero.
		PlaybackState.Builder builder = new PlaybackState.Builder().setActions(PlaybackState.ACTION_PLAY_PAUSE);
		sequence = (savedSequence + 117) % 128;
		mediaSession.setPlaybackState(builder.setState(state, 0L, 0.0f, 0L).build());
		sequence = (savedSequence + 119) % 128;
		this.session = mediaSession;
		if (sequence % 2 == 0) {
			int i = 7 / 0;
		}
	}

	public final void release() {
		savedSequence = (sequence + 5) % 128;
		MediaSession mediaSession = this.session;
		// The session is null before attach, so release then does nothing. The field is not
		// cleared afterwards, so a second call releases the same session again.
		if (mediaSession != null) {
			savedSequence = (sequence + 15) % 128;
			mediaSession.release();
			savedSequence = (sequence + 39) % 128;
		}
		savedSequence = (sequence + 107) % 128;
	}
}
