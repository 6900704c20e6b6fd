/*
 * Per-frame callback that copies the animator's current value, a Float, onto the view's alpha.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdater implements MultiViewAnimatorListener.ViewAnimationCallback {
   @Override
   public final void onAnimationUpdateView(ValueAnimator animator, View view) {
      view.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
   }
}
