/*
 * Insets listener that adds chosen inset amounts to a view's padding, applies it, then hands on to
 * an optional next listener. Flags pick bottom, start and end, and start and end land on left or
 * right by layout direction. The padding object is changed in place and passed on, so a chained
 * listener sees the added amounts.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsApplier implements ViewUtils.InsetsListener {
    private boolean applyBottom = false;
    private boolean applyStart = false;
    private boolean applyEnd = false;
    private ViewUtils.InsetsListener next = null;

    public PaddingInsetsApplier(boolean applyBottom, boolean applyStart, boolean applyEnd, ViewUtils.InsetsListener insetsListener) {
        this.applyBottom = applyBottom;
        this.applyStart = applyStart;
        this.applyEnd = applyEnd;
        this.next = insetsListener;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.Padding padding) {
        // Through ViewUtils.applyWindowInsets the padding is a fresh copy of the original on each
        // dispatch, so additions don't accumulate.
        if (this.applyBottom) {
            padding.bottom += windowInsetsCompat.getComponentType();
        }
        // Direction 1 is treated as right-to-left: with applyStart and a start inset of 24,
        // padding.right grows by 24 instead of padding.left.
        boolean isRtl = ViewSupport.getLayoutDirection(view) == 1;
        if (this.applyStart) {
            if (isRtl) {
                padding.right += windowInsetsCompat.getArrayClass();
            } else {
                padding.left += windowInsetsCompat.getArrayClass();
            }
        }
        if (this.applyEnd) {
            if (isRtl) {
                padding.left += windowInsetsCompat.containsTypeVariable();
            } else {
                padding.right += windowInsetsCompat.containsTypeVariable();
            }
        }
        ViewSupport.setPaddingRelative(view, padding.left, padding.top, padding.right, padding.bottom);
        // With no next listener the insets come back exactly as received.
        return this.next != null ? this.next.onApplyInsets(view, windowInsetsCompat, padding) : windowInsetsCompat;
    }
}
