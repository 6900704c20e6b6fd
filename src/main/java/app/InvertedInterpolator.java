/*
 * Wraps another interpolator and reports one minus its value, so a curve rising from 0 to 1 plays
 * falling from 1 to 0.
 */
package app;

import android.animation.TimeInterpolator;

public final class InvertedInterpolator implements TimeInterpolator {
    private final TimeInterpolator value;

    public InvertedInterpolator(TimeInterpolator timeInterpolator) {
        this.value = timeInterpolator;
    }

    @Override
    public final float getInterpolation(float f) {
        return 1.0f - this.value.getInterpolation(f);
    }
}
