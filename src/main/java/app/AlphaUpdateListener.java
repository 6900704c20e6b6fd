package app;

import android.animation.ValueAnimator;

/**
 * Applies each animated value as alpha to a {@link FadeState} and stores it there.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private FadeState onUpdate;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        FadeState thisRef = onUpdate;
        // The animated value must be a Float.
        float currentValue = ((Float) animation.getAnimatedValue()).floatValue();
        // The cast truncates, so 0.5 gives alpha 127. Values outside 0 to 1 are not clamped.
        thisRef.target.setAlpha((int) (255.0f * currentValue));
        thisRef.value = currentValue;
    }

    public AlphaUpdateListener(FadeState thisRef) {
        this.onUpdate = thisRef;
    }
}
