/*
 * On each animation frame, takes the animator's current value as an integer alpha and applies it
 * to the sender. Then, once per entry in the app bar's value collection, it applies the same alpha
 * to the sender's nested color field when that field is set.
 */
package o;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    private ActivityPackageSender sender;
    private AppBarLayout appBarLayout;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        AppBarLayout appBarLayout = this.appBarLayout;
        ActivityPackageSender activityPackageSender = this.sender;
        // The animated value must be a Float, and the cast to int drops the fraction, so 127.9
        // becomes 127.
        int alpha = (int) ((Float) animation.getAnimatedValue()).floatValue();
        activityPackageSender.setAlpha(alpha);
        for (AppBarLayout.ServiceStartNotAllowedException ignored : appBarLayout.value) {
            if (activityPackageSender.MediaSessionCompat$ResultReceiverWrapper$1.ForegroundServiceStartNotAllowedException != null) {
                activityPackageSender.MediaSessionCompat$ResultReceiverWrapper$1.ForegroundServiceStartNotAllowedException.withAlpha(alpha)
                        .getDefaultColor();
            }
        }
    }

    public AppBarAlphaListener(AppBarLayout appBarLayout, ActivityPackageSender activityPackageSender) {
        this.appBarLayout = appBarLayout;
        this.sender = activityPackageSender;
    }
}
