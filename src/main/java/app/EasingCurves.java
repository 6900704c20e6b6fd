/*
 * Holds four shared easing curves as static singletons. Three are cubic Bézier curves given by
 * control points (x1, y1, x2, y2) between fixed ends at (0,0) and (1,1). The fourth is the
 * identity curve.
 */
package app;

import androidx.compose.animation.core.Easing;

import androidx.compose.animation.core.CubicBezierEasing;

public final class EasingCurves {
   private static final Easing fastOutLinearIn = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
   private static final Easing fastOutSlowIn = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
   /**
    * LinearCurve returns the fraction unchanged, so 0.3 maps to 0.3.
    */
   private static final Easing linear = LinearCurve.INSTANCE;
   private static final Easing linearOutSlowIn = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);

   public static final Easing getFastOutLinearIn() {
      return fastOutLinearIn;
   }

   public static final Easing getFastOutSlowIn() {
      return fastOutSlowIn;
   }

   public static final Easing getLinear() {
      return linear;
   }

   public static final Easing getLinearOutSlowIn() {
      return linearOutSlowIn;
   }
}
