/*
 * Measures and places a CoordinatorLayout child below a dependency view that subclasses choose
 * through findFirstDependency. onMeasureChild gives a match-parent or wrap-content child the
 * available height plus getChildHeight of the dependency. Unless isOverlapEnabled is true, the
 * dependency's height is then taken back off. onLayoutChild positions the child under the
 * dependency's bottom edge and raises it by getOverlapAmount. It also records the gap in
 * overlayOffset, which getOverlayOffset reports.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class OverlapBehavior extends BaseBehavior<View> {
    public final Rect childRect = new Rect();
    public int overlapTop;
    private int overlayOffset = 0;
    private Rect tmpRect = new Rect();

    /**
     * Picks the view to sit below from the list that coordinatorLayout.SuppressLint returns for
     * the child. Returning null makes measurement defer to the default and layout fall back to the
     * superclass.
     */
    protected abstract View findFirstDependency(List<View> list);

    public OverlapBehavior() {
    }

    public OverlapBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int i4) {
        View findFirstDependency;
        int i5 = view.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled. A fixed height, or no
        // dependency, returns false so the default measurement applies.
        if ((i5 != -1 && i5 != -2) || (findFirstDependency = findFirstDependency(coordinatorLayout.SuppressLint(view))) == null) {
            return false;
        }
        // i3 is the parent's height spec. When its size is 0 the parent's current height is used
        // instead.
        int size = View.MeasureSpec.getSize(i3);
        if (size > 0) {
            if (ViewUtils.isRtl(findFirstDependency)) {
                WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                if (lastWindowInsets != null) {
                    size += lastWindowInsets.createSpecializedTypeReference() + lastWindowInsets.getComponentType();
                }
            }
        } else {
            size = coordinatorLayout.getHeight();
        }
        // Example with a 1000px spec and a 200px dependency: the sum is 1200. With overlap off,
        // 200 is subtracted back to 1000 and the child is not translated. With overlap on, 1200 is
        // kept and the child is moved up 200px.
        int childHeight = size + getChildHeight(findFirstDependency);
        int measuredHeight = findFirstDependency.getMeasuredHeight();
        if (isOverlapEnabled()) {
            view.setTranslationY((float) (-measuredHeight));
        } else {
            view.setTranslationY(0.0f);
            childHeight -= measuredHeight;
        }
        // A MATCH_PARENT child gets an EXACTLY spec (1073741824), and a WRAP_CONTENT child gets an
        // AT_MOST spec (Integer.MIN_VALUE) capped at the computed height.
        coordinatorLayout.ServiceStartNotAllowedException(view, i, i2, View.MeasureSpec.makeMeasureSpec(childHeight, i5 == -1 ? 1073741824 : Integer.MIN_VALUE), i4);
        return true;
    }

    protected float getOverlapRatio(View view) {
        return 1.0f;
    }

    protected boolean isOverlapEnabled() {
        return false;
    }

    @Override
    protected final void onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        View findFirstDependency = findFirstDependency(coordinatorLayout.SuppressLint(view));
        if (findFirstDependency != null) {
            CoordinatorLayout.ForegroundServiceStartNotAllowedException layoutParams = (CoordinatorLayout.ForegroundServiceStartNotAllowedException) view.getLayoutParams();
            Rect rect = this.childRect;
            // Horizontally the area is bounded by the parent padding and the child margins.
            // Vertically it runs from the dependency's bottom plus the top margin down to the
            // parent height, offset by that same bottom.
            rect.set(coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin, findFirstDependency.getBottom() + layoutParams.topMargin, (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin, ((coordinatorLayout.getHeight() + findFirstDependency.getBottom()) - coordinatorLayout.getPaddingBottom()) - layoutParams.bottomMargin);
            WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
            // The inset values are applied only when ViewUtils.isRtl is true for the parent and
            // false for the child.
            if (!(lastWindowInsets == null || !ViewUtils.isRtl(coordinatorLayout) || ViewUtils.isRtl(view))) {
                rect.left += lastWindowInsets.getArrayClass();
                rect.right -= lastWindowInsets.containsTypeVariable();
            }
            Rect rect2 = this.tmpRect;
            int i2 = layoutParams.value;
            // A gravity of 0 is replaced with a fixed default. GravityUtils.apply then fits the
            // measured child inside rect and writes the result to tmpRect.
            if (i2 == 0) {
                i2 = 8388659;
            }
            GravityUtils.apply(i2, view.getMeasuredWidth(), view.getMeasuredHeight(), rect, rect2, i);
            int overlapAmount = getOverlapAmount(findFirstDependency);
            // Both edges move up by the overlap amount. overlayOffset keeps the gap measured
            // before that shift.
            view.layout(rect2.left, rect2.top - overlapAmount, rect2.right, rect2.bottom - overlapAmount);
            this.overlayOffset = rect2.top - findFirstDependency.getBottom();
            return;
        }
        super.onLayoutChild(coordinatorLayout, view, i);
        // With no dependency, the default layout runs and no offset is reported.
        this.overlayOffset = 0;
    }

    /**
     * Scales overlapTop by getOverlapRatio and clamps the result into 0..overlapTop. For example,
     * overlapTop 40 gives 20 with ratio 0.5, 40 with ratio 1.5, and 0 with a negative ratio.
     */
    protected final int getOverlapAmount(View view) {
        int i = this.overlapTop;
        if (i == 0) {
            return 0;
        }
        int overlapRatio = (int) (getOverlapRatio(view) * ((float) this.overlapTop));
        if (overlapRatio < 0) {
            return 0;
        }
        int i2 = this.overlapTop;
        if (overlapRatio > i2) {
            return i2;
        }
        return overlapRatio;
    }

    /**
     * Added to the available height in onMeasureChild. The default adds the dependency's full
     * measured height.
     */
    public int getChildHeight(View view) {
        return view.getMeasuredHeight();
    }

    protected final int getOverlayOffset() {
        return this.overlayOffset;
    }
}
