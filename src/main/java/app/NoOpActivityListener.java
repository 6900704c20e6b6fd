/*
 * Implements ActivityListener by ignoring every activity passed to it.
 */
package app;

import android.app.Activity;

final class NoOpActivityListener implements ActivityListener {
    NoOpActivityListener() {
    }

    @Override
    public final void onActivity(Activity activity) {
    }
}
