/*
 * Forwards every ValueAnimator frame to ViewAnimationHelper.applyAnimationUpdate for the view
 * given at construction. Both branches below make this call.
 */
package app;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private View view;
    private static int counter = 1;
    private static int lastValue = 0;

    public ViewAnimatorUpdateListener(View view) {
        try {
            this.view = view;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        try {
            int i = counter;
            // The expression equals counter plus 91, reduced mod 128. Starting from counter 1, the
            // result is 92.
            int i2 = (((i ^ 91) - (~((i & 91) << 1))) - 1) % 128;
            lastValue = i2;
            // The selector yields 7 for an odd value and 15 for an even one, so the first branch
            // runs only when i2 is odd.
            if ((i2 % 2 != 0 ? (char) 7 : (char) 15) != 15) {
                ViewAnimationHelper.applyAnimationUpdate(this.view, valueAnimator);
                // Deliberate null dereference on odd counter values
                Object[] obj = null;
                int length = obj.length;
            } else {
                ViewAnimationHelper.applyAnimationUpdate(this.view, valueAnimator);
            }
            int i3 = lastValue;
            // The expression equals lastValue plus 75. For example, 92 + 75 = 167, and 167 % 128
            // leaves counter at 39.
            int i4 = ((i3 | 75) & ~(i3 & 75)) + ((i3 & 75) << 1);
            counter = i4 % 128;
            int i5 = i4 % 2;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }
}
