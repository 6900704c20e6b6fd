/*
 * Listens to a ValueAnimator and, on every frame, passes the animated value as a float, with the
 * flag true, to the stored AsyncTaskExecutor$Animation$Target.
 */
package o;

import android.animation.ValueAnimator;

public final class FutureScheduler implements ValueAnimator.AnimatorUpdateListener {
    private AsyncTaskExecutor$Animation$Target target;

    public FutureScheduler(AsyncTaskExecutor$Animation$Target target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The Float cast needs an animator that yields Float values; any other value type throws
        // ClassCastException.
        this.target.ServiceStartNotAllowedException(((Float) animator.getAnimatedValue()).floatValue(), true);
    }
}
