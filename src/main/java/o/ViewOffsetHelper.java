/*
 * Holds a view's layout-time position and its target offsets. applyOffsets passes the helpers the
 * gap between each target and the view's current displacement from its layout position.
 */
package o;

import android.view.View;

final class ViewOffsetHelper {
    private int targetLeft;
    int targetTop;
    boolean verticalEnabled = true;
    private boolean horizontalEnabled = true;
    int layoutTop;
    int layoutLeft;
    final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Moves the view so that its top and left match the target offsets
    final void applyOffsets() {
        View view = this.view;
        int offsetTop = this.targetTop;
        int top = view.getTop();
        // With layoutTop 10, top 15 and targetTop 8, the value passed is 8 - (15 - 10) = 3.
        DefaultLoadControl$Builder.ForegroundServiceStartNotAllowedException(view, offsetTop - (top - this.layoutTop));
        View view2 = this.view;
        int offsetLeft = this.targetLeft;
        int left = view2.getLeft();
        DefaultLoadControl$Builder.SuppressLint(view2, offsetLeft - (left - this.layoutLeft));
    }
}
