/*
 * Declares the callbacks a parent view receives during a nested scroll, each tagged with a type so
 * different input kinds stay apart.
 */
package o;

import android.view.View;

public interface NestedScrollingParent2 {
    void onStopNestedScroll(View target, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
