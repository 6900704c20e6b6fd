/*
 * Sine ease-in-out easing shared as a single instance: cos((x + 1)π) / 2 + 0.5 maps 0 to 0, 0.5 to
 * 0.5 and 1 to 1.
 */
package o;

import androidx.compose.animation.core.Easing;

final class EaseInOutSine implements Easing {
  @Override
  public final float transform(float x) {
    return (float) ((Math.cos((x + 1.0F) * Math.PI) / 2.0D) + 0.5D);
  }
  public static final EaseInOutSine INSTANCE = new EaseInOutSine();
}
