package o;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A {@link ValueAnimator.AnimatorUpdateListener}
 * that will propagate the callback to multiple {@link View} objects.
 */
public final class MultiViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final ViewAnimationCallback callback;

    private final View[] views;

    /**
     * The varargs array is kept as is, without a copy.
     */
    public MultiViewAnimatorListener(ViewAnimationCallback callback, View... viewList) {
        this.callback = callback;
        this.views = viewList;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The same callback runs once per view on each frame, in the order given.
        for (View view : views) {
            callback.onAnimationUpdateView(animation, view);
        }
    }

    /**
     * Lets one animator drive the same property on several views.
     */
    interface ViewAnimationCallback {
        /**
         * Notifies the {@link View} that its value has been updated through the animation.
         */
        void onAnimationUpdateView(ValueAnimator animation, View view);
    }
}
