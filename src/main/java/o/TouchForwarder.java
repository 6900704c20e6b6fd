/*
 * Passes every touch event to the target given at construction and holds a verifier for other code
 * to read.
 */
package o;

import android.view.MotionEvent;

public final class TouchForwarder
implements TouchSource.TouchListener {
    private final TouchTarget target;
    public final Verifier<Item> verifier;

    public TouchForwarder(TouchTarget touchTarget, Verifier<? extends Item> verifier) {
        clearConnections.SuppressLint(touchTarget, "");
        clearConnections.SuppressLint(verifier, "");
        this.target = touchTarget;
        // Unchecked cast that widens the verifier's wildcard type so it can be stored in the
        // field.
        this.verifier = (Verifier<Item>) verifier;
    }

    @Override
    public final boolean onTouch(MotionEvent motionEvent) {
        clearConnections.SuppressLint(motionEvent, "");
        this.target.handle(motionEvent);
        // Returning true marks each event as handled, whatever the target does with it.
        return true;
    }
}
