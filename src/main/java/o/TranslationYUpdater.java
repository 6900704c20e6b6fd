/*
 * An animation callback that copies the animator's current value into the view's translationY on
 * each update; the animated value must be a Float.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationYUpdater implements MultiViewAnimatorListener.ViewAnimationCallback
{
    @Override
    public final void onAnimationUpdateView(final ValueAnimator valueAnimator, final View view) {
        view.setTranslationY((float)valueAnimator.getAnimatedValue());
    }
}
