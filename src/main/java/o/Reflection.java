/*
 * CoordinatorLayout behavior that lays out its child as usual, then applies a vertical top offset
 * through a ViewOffsetHelper created on the first layout. An offset requested before that layout
 * waits in pendingOffset and is applied in onLayoutChild, after which pendingOffset returns to 0.
 * Until the helper exists, getOffset reports 0.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Reflection<V extends View> extends CoordinatorLayout.Behavior<V> {
    private int pendingOffset;
    private int value;
    private ViewOffsetHelper viewOffsetHelper;

    public Reflection() {
        this.pendingOffset = 0;
        this.value = 0;
    }

    public Reflection(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pendingOffset = 0;
        this.value = 0;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V child, int layoutDirection) {
        layoutChild(coordinatorLayout, child, layoutDirection);
        // The helper is created lazily because the child view is first available here.
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.viewOffsetHelper;
        // Records the child's freshly laid-out position as the base, then reapplies the stored
        // offset so it survives each re-layout.
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        helper.updateOffsets();
        if (this.pendingOffset == 0) {
            return true;
        }
        ViewOffsetHelper offsetHelper = this.viewOffsetHelper;
        // A pending offset is skipped when vertical offsetting is disabled or already equal, but
        // it is still cleared below.
        if (offsetHelper.verticalOffsetEnabled && offsetHelper.offsetTop != this.pendingOffset) {
            offsetHelper.offsetTop = this.pendingOffset;
            offsetHelper.updateOffsets();
        }
        this.pendingOffset = 0;
        return true;
    }

    /**
     * Protected hook so subclasses can change how the child is placed before offsets are applied.
     */
    protected void layoutChild(CoordinatorLayout coordinatorLayout, V child, int layoutDirection) {
        coordinatorLayout.onLayoutChild(child, layoutDirection);
    }

    /**
     * Returns true only when the offset changed right away. Example: setOffset(20) before the
     * first layout returns false and stores 20, which onLayoutChild applies later.
     */
    public boolean setOffset(int offset) {
        ViewOffsetHelper helper = this.viewOffsetHelper;
        if (helper == null) {
            this.pendingOffset = offset;
            return false;
        } else if (!helper.verticalOffsetEnabled || helper.offsetTop == offset) {
            return false;
        } else {
            helper.offsetTop = offset;
            helper.updateOffsets();
            return true;
        }
    }

    public int getOffset() {
        ViewOffsetHelper helper = this.viewOffsetHelper;
        if (helper != null) {
            return helper.offsetTop;
        }
        return 0;
    }
}
