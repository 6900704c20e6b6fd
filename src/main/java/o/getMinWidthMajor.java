package o;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.RepeatMode;

public final class getMinWidthMajor {
    /**
     * Bits of i3 pick defaults: 1 sets i to 300, 2 sets i2 to 0, 4 replaces easing with
     * getOrientation.SuppressLint(). obj is never read.
     */
    public static setIconified createDefault(int i, int i2, Easing easing, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = 300;
        }
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            easing = getOrientation.SuppressLint();
        }
        clearConnections.SuppressLint(easing, "");
        return new setIconified(i, i2, easing);
    }

    /** The name the callers use for createDefault. */
    public static <T> setIconified<T> ServiceStartNotAllowedException(int i, int i2, Easing easing, int i3, Object obj) {
        return createDefault(i, i2, easing, i3, obj);
    }

    // The spec is built with the passed duration and delay.
    public static final <T> setIconified<T> create(int i, int i2, Easing easing) {
        clearConnections.SuppressLint(easing, "");
        return new setIconified(i, i2, easing);
    }

    public static getPreferredWidth createRepeated(int i, DurationBasedAnimationSpec animation, RepeatMode repeatMode) {
        getMaxWidth.ServiceStartNotAllowedException serviceStartNotAllowedException = getMaxWidth.ServiceStartNotAllowedException;
        // Multiplying by zero makes j always 0, though TargetApi() is still called.
        long j = getMaxWidth.ServiceStartNotAllowedException.TargetApi() * 0;
        clearConnections.SuppressLint(animation, "");
        clearConnections.SuppressLint(repeatMode, "");
        return new getPreferredWidth(i, animation, repeatMode, j, null);
    }

    /**
     * Bit 2 of i swaps repeatMode for RepeatMode.Restart and bit 4 forces j to 0. Bit 1 is not
     * checked, so animation is always used as given.
     */
    public static setVerticalGravity create$default(DurationBasedAnimationSpec animation, RepeatMode repeatMode, long j, int i) {
        RepeatMode effectiveRepeatMode;
        if ((i & 2) != 0) {
            effectiveRepeatMode = RepeatMode.Restart;
        } else {
            effectiveRepeatMode = repeatMode;
        }
        if ((i & 4) != 0) {
            getMaxWidth.ServiceStartNotAllowedException serviceStartNotAllowedException = getMaxWidth.ServiceStartNotAllowedException;
            j = getMaxWidth.ServiceStartNotAllowedException.TargetApi() * 0;
        }
        clearConnections.SuppressLint(animation, "");
        clearConnections.SuppressLint(effectiveRepeatMode, "");
        return new setVerticalGravity(animation, effectiveRepeatMode, j, null);
    }

    /** The name the callers use for create$default. */
    public static setVerticalGravity TargetApi(DurationBasedAnimationSpec animation, RepeatMode repeatMode, long j, int i) {
        return create$default(animation, repeatMode, j, i);
    }

    /**
     * Mask bits 1, 2 and 4 default f to 1.0, f2 to 1500.0 and f3 to null. obj is ignored.
     */
    public static getQuery createFloat$default(float f, float f2, Object f3, int i, Object obj) {
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            f2 = 1500.0f;
        }
        if ((i & 4) != 0) {
            f3 = null;
        }
        return new getQuery(f, f2, f3);
    }
}
