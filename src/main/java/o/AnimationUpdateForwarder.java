/*
 * Forwards every ValueAnimator frame to AnimationHost.handleAnimationUpdate together with the host
 * given at construction, and updates two static counters before and after the call.
 */
package o;

import android.animation.ValueAnimator;

public final class AnimationUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {

    private static int counter;
    private static int state = 1;
    /**
     * The host passed on each frame; it is set once in the constructor.
     */
    private AnimationHost owner;

    public AnimationUpdateForwarder(AnimationHost host) {
        this.owner = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = counter;
        // i2 is counter plus 73, and its parity picks the branch; both branches pass the owner and
        // the animator to the host handler.
        int i2 = ((i | 73) << 1) - (i ^ 73);
        state = i2 % 128;
        if (i2 % 2 == 0) {
            AnimationHost.handleAnimationUpdate(this.owner, valueAnimator);
            // always fails with an ArithmeticException
            int i3 = 85 / 0;
        } else {
            AnimationHost.handleAnimationUpdate(this.owner, valueAnimator);
        }
        // state = counter + 63, kept within 0..127
        int i4 = counter;
        int i5 = ((i4 | 64) << 1) - (i4 ^ 64);
        int i6 = ~i5 + ((i5 & ~0) << 1);
        state = i6 % 128;
    }
}
