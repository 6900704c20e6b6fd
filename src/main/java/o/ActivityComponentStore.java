package o;

import android.app.Activity;

/** Creates and keeps an activity's component: Hilt's ActivityComponentManager. */
public final class ActivityComponentStore extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ActivityComponentStore(Activity activity) {
        super(activity);
    }
}
