/*
 * Forwards each animation frame, with the held state, to StateHolder.applyAnimatedValue; the
 * arithmetic around the call updates static fields.
 */
package app;

import android.animation.ValueAnimator;

public final class StateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private static int counter = 1;
    private static int index = 0;
    private StateHolder state;

    public StateAnimatorListener(StateHolder mode) {
        this.state = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // counter and index are static, so they are shared by every instance of this listener.
        int i = index + 107;
        counter = i % 128;
        int parity = i % 2;
        StateHolder.applyAnimatedValue(this.state, valueAnimator);
        i = index + 1;
        counter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
