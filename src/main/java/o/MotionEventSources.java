/*
 * Reports whether an input event's source bits include every bit of the given source mask.
 */
package o;

import android.view.MotionEvent;

public final class MotionEventSources {
    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        if ((motionEvent.getSource() & source) == source) {
            return true;
        }
        return false;
    }
}
