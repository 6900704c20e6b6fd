package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdater implements ViewAnimations.AnimationListener {
   @Override
   public final void onAnimationUpdate(ValueAnimator animator, View view) {
      // Needs a float animator. Any other value type throws ClassCastException.
      view.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
   }
}
