/*
 * Holds a widget as its View, with a mutable active flag and index.
 */
package o;

import android.view.View;

public final class ViewTracker {
    public final View view;

    public boolean active = false;

    public int index = 0;

    public ViewTracker(TrackedWidget widget) {
        this.view = (View) widget;
    }
}
