/*
 * Callback contract that performs an action on a given Android activity.
 */
package core;

import android.app.Activity;

public interface ActivityHandler {
    void handle(Activity activity);
}
