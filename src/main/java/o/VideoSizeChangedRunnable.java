/*
 * Runnable that passes its two activities and the view model to RenderCallbacks.onActivityUpdate,
 * stepping two static counters before and after the call.
 */
package o;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.activity.CalmezoActivityViewModel;

public final class VideoSizeChangedRunnable implements Runnable {
	private CalmezoActivity firstActivity;
	private CalmezoActivity secondActivity;
	private CalmezoActivityViewModel viewModel;
	private static int counterA = 0;
	private static int counterB = 1;

	public VideoSizeChangedRunnable(CalmezoActivity _activity, CalmezoActivityViewModel _viewModel, CalmezoActivity _activity2) {
		firstActivity = _activity;
		viewModel = _viewModel;
		secondActivity = _activity2;
	}

	@Override
	public final void run() {
		// (a & b) + (a | b) equals a + b, so counterB becomes counterA + 89 mod 128; from 0 this
		// is 89.
		counterB = ((counterA & 89) + (counterA | 89)) % 128;
		RenderCallbacks.onActivityUpdate(firstActivity, viewModel, secondActivity);
		// From 89 this gives 194 % 128 = 66; each run adds 194 to counterA mod 128, so starting
		// from 0 it stays even.
		counterA = ((counterB & 105) + (counterB | 105)) % 128;
		// With counterA even, 'N' is selected and the block below is skipped.
		if ((counterA % 2 != 0 ? 'P' : 'N') != 'N') {
			Object obj = null;
			obj.hashCode();
		}
	}
}
