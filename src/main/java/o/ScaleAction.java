package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAction implements MultiViewAnimatorListener.ViewAnimationCallback {
    @Override
    public final void onAnimationUpdateView(ValueAnimator animation, View view) {
        // The animator must produce Float values, or this cast throws ClassCastException. The same
        // value is applied to both axes.
        float scale = (float) animation.getAnimatedValue();

        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
