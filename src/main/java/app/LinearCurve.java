/*
 * Identity easing curve whose transform returns its input fraction unchanged.
 */
package app;

import androidx.compose.animation.core.Easing;

final class LinearCurve implements Easing {
   public static final LinearCurve INSTANCE = new LinearCurve();

   @Override
   public final float transform(float fraction) {
      return fraction;
   }
}
