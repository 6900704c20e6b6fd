/*
 * Records each focus change in the shared sender state and disables its editor; on focus loss it
 * clears the focus lock and, if a stop is pending, cancels the hide timer and starts the show
 * timer.
 */
package app;

import android.view.View;

public final class ActivityFocusListener implements View.OnFocusChangeListener {
    private ActivityPackageSenderState state;

    public ActivityFocusListener(ActivityPackageSenderState state) {
        this.state = state;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityPackageSenderState current = this.state;
        current.hasFocus = hasFocus;
        current.editor.setEnabled(false);
        if (!hasFocus) {
            if (current.pendingStop) {
                current.pendingStop = false;
                current.hideTimer.cancel();
                current.showTimer.start();
            }

            current.focusLocked = false;
        }

    }
}
