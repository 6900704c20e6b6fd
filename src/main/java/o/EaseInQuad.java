/*
 * Quadratic ease-in easing that returns x squared, so 0.5 maps to 0.25; one shared instance.
 */
package o;

import androidx.compose.animation.core.Easing;

final class EaseInQuad implements Easing {
  @Override
  public final float transform(float $this$null) {
    return $this$null * $this$null;
  }

  public static final EaseInQuad INSTANCE = new EaseInQuad();
}
