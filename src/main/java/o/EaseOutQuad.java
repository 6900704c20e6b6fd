/*
 * Quadratic ease-out easing computing 1 − (1 − x)², so 0.5 maps to 0.75 and 1 stays 1; one shared
 * instance.
 */
package o;

import androidx.compose.animation.core.Easing;

final class EaseOutQuad implements Easing {
  @Override
  public final float transform(float f$iv) {
    float f$iv2 = 1.0F - f$iv;
    float value$iv = 1.0F - f$iv2 * f$iv2;
    return value$iv;
  }

  public static final EaseOutQuad INSTANCE = new EaseOutQuad();
}
