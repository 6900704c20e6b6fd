/*
 * Touch listener that acts on each release: it triggers the shared ActivityPackageSenderState,
 * then sets its SuppressLint flag and stores the release time in ServiceStartNotAllowedException.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class StateTouchListener implements View.OnTouchListener {
    private ActivityPackageSenderState state;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ActivityPackageSenderState activityPackageSenderState = this.state;
        // Action 1 is MotionEvent.ACTION_UP; all other actions are ignored.
        if (motionEvent.getAction() == 1) {
            // A negative difference, for example after the clock moves backwards, also counts as
            // outside the window.
            long currentTimeMillis = System.currentTimeMillis() - activityPackageSenderState.ServiceStartNotAllowedException;
            // A release outside 300 ms of the previous one clears the flag before the state is triggered.
            if (!(currentTimeMillis >= 0 && currentTimeMillis <= 300)) {
                activityPackageSenderState.SuppressLint = false;
            }
            // TargetApi runs before the flag is set to true again. It therefore sees true only
            // when the previous release came at most 300 ms earlier: releases 200 ms apart keep
            // the flag, releases 500 ms apart clear it first.
            activityPackageSenderState.TargetApi();
            activityPackageSenderState.SuppressLint = true;
            activityPackageSenderState.ServiceStartNotAllowedException = System.currentTimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }

    public StateTouchListener(ActivityPackageSenderState activityPackageSenderState) {
        this.state = activityPackageSenderState;
    }
}
