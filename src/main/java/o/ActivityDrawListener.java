/*
 * Attaches a DecorDrawListener to the decor view of each new activity until the done flag is set
 * after a first draw.
 */
package o;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class ActivityDrawListener implements ActivityObserver {
    final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());
    volatile boolean done;

    @Override
    public final void onActivity(Activity activity) {
        // For an activity already in the set, add returns false, so no decor view gets a second
        // listener.
        if (!this.done && this.activities.add(activity)) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnDrawListener(new DecorDrawListener(this, decorView));
        }
    }
}
