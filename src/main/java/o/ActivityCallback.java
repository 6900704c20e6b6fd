/*
 * Receives a CalmezoActivity through its single onActivity callback method.
 */
package o;

import com.calmezo.activity.CalmezoActivity;

public interface ActivityCallback {
    void onActivity(CalmezoActivity calmezoActivity);
}
