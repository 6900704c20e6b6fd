/*
 * Moves each view horizontally to the animator's current value, which must be a Float for the cast
 * to succeed.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationXAction implements MultiViewAnimatorListener.ViewAnimationCallback {
    @Override
    public final void onAnimationUpdateView(ValueAnimator animation, View view) {
        view.setTranslationX((float) animation.getAnimatedValue());
    }
}
