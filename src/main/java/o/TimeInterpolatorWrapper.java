/*
 * Adapts a platform TimeInterpolator to the Compose Easing interface. transform returns
 * getInterpolation of the input fraction unchanged.
 */
package o;

import android.animation.TimeInterpolator;
import androidx.compose.animation.core.Easing;

final class TimeInterpolatorWrapper implements Easing {
  @Override
  public final float transform(float $this$null) {
    return this.interpolator.getInterpolation($this$null);
  }

  TimeInterpolatorWrapper(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
  }

  final TimeInterpolator interpolator;
}
