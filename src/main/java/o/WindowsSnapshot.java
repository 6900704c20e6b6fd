/*
 * Holds a position value, a list of windows and a MotionEvent together. The windows and the event
 * must not be null, and the list reference is stored as given.
 */
package o;

import android.view.MotionEvent;

import java.util.List;

public final class WindowsSnapshot {
	public final List<SnapshotWindow> windows;
	private final long positionUs;
	final MotionEvent event;

	public WindowsSnapshot(long positionUs, List<SnapshotWindow> windows, MotionEvent event) {
		NullChecks.checkNotNull(windows, "");
		NullChecks.checkNotNull(event, "");
		this.positionUs = positionUs;
		this.windows = windows;
		this.event = event;
	}
}
