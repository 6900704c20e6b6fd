/*
 * Receives media button intents for a MediaSessionController and invokes the controller's
 * destination callback when an ACTION_UP key event with a matching media key code arrives. The
 * static sequence counters change as the method runs and decide some of its branches. Returning
 * true marks the event as consumed.
 */
package o;

import android.content.Intent;
import android.media.session.MediaSession;
import android.view.KeyEvent;

public final class MediaButtonCallback extends MediaSession.Callback {
	private static int lastSequence;
	private MediaSessionController controller;
	private static int sequence = 1;

	MediaButtonCallback(MediaSessionController mediaSessionController) {
		this.controller = mediaSessionController;
	}

	@Override
	public final boolean onMediaButtonEvent(Intent intent) {
		lastSequence = (sequence + 83) % 128;
		String action;
		if (lastSequence % 2 != 0) {
			NullChecks.checkNotNull(intent, "");
			action = intent.getAction();
			int i = 74 / 0;
		} else {
			NullChecks.checkNotNull(intent, "");
			action = intent.getAction();
		}
		// Only MEDIA_BUTTON intents are inspected; any other action skips straight to the final
		// return without invoking anything.
		if (NullChecks.areEqual("android.intent.action.MEDIA_BUTTON", action)) {
			lastSequence = (sequence + 5) % 128;
			KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
			if (keyEvent != null) {
				sequence = (lastSequence + 73) % 128;
				// Only the key release acts, so one press and release fires the destination once
				// rather than twice.
				if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
					lastSequence = (sequence + 71) % 128;
					int keyCode = keyEvent.getKeyCode();
					boolean handled;
					if (lastSequence % 2 == 0) {
						handled = keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
					} else {
						handled = keyCode == KeyEvent.KEYCODE_D;
					}
					// A stop key counts as handled at once; otherwise the play key code and then
					// the pause key code are tried in turn.
					if (!handled && keyCode != KeyEvent.KEYCODE_MEDIA_STOP) {
						sequence = (lastSequence + 103) % 128;
						handled = keyCode == KeyEvent.KEYCODE_MEDIA_PLAY;
						if (!handled) {
							lastSequence = (sequence + 91) % 128;
							handled = keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE;
						}
					} else {
						handled = true;
					}
					if (handled) {
						// Runs the destination given to the controller's constructor.
						controller.getDestination().invoke();
						lastSequence = (sequence + 65) % 128;
						if (lastSequence % 2 != 0) {
							int length = ((Object[]) null).length;
						}
						sequence = (lastSequence + 125) % 128;
					}
				}
			}
		}
		lastSequence = (sequence + 11) % 128;
		if (lastSequence % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return true;
	}
}
