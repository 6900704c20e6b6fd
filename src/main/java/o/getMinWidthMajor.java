package o;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.RepeatMode;

public final class getMinWidthMajor {
    /**
     * Bits of i3 pick defaults: 1 sets i to 300, 2 sets i2 to 0, 4 replaces getgravity with
     * getOrientation.SuppressLint(). obj is never read.
     */
    public static setIconified createDefault(int i, int i2, Easing getgravity, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = 300;
        }
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            getgravity = getOrientation.SuppressLint();
        }
        clearConnections.SuppressLint(getgravity, "");
        return new setIconified(i, i2, getgravity);
    }

    /** The name the callers use for createDefault. */
    public static <T> setIconified<T> ServiceStartNotAllowedException(int i, int i2, Easing getgravity, int i3, Object obj) {
        return createDefault(i, i2, getgravity, i3, obj);
    }

    // The spec is built with the passed duration and delay.
    public static final <T> setIconified<T> create(int i, int i2, Easing getgravity) {
        clearConnections.SuppressLint(getgravity, "");
        return new setIconified(i, i2, getgravity);
    }

    public static getPreferredWidth createRepeated(int i, DurationBasedAnimationSpec getvirtualchildcount, RepeatMode setquery) {
        getMaxWidth.ServiceStartNotAllowedException serviceStartNotAllowedException = getMaxWidth.ServiceStartNotAllowedException;
        // Multiplying by zero makes j always 0, though TargetApi() is still called.
        long j = getMaxWidth.ServiceStartNotAllowedException.TargetApi() * 0;
        clearConnections.SuppressLint(getvirtualchildcount, "");
        clearConnections.SuppressLint(setquery, "");
        return new getPreferredWidth(i, getvirtualchildcount, setquery, j, null);
    }

    /**
     * Bit 2 of i swaps setquery for RepeatMode.Restart and bit 4 forces j to 0. Bit 1 is not
     * checked, so getvirtualchildcount is always used as given.
     */
    public static setVerticalGravity create$default(DurationBasedAnimationSpec getvirtualchildcount, RepeatMode setquery, long j, int i) {
        RepeatMode setquery2;
        if ((i & 2) != 0) {
            setquery2 = RepeatMode.Restart;
        } else {
            setquery2 = setquery;
        }
        if ((i & 4) != 0) {
            getMaxWidth.ServiceStartNotAllowedException serviceStartNotAllowedException = getMaxWidth.ServiceStartNotAllowedException;
            j = getMaxWidth.ServiceStartNotAllowedException.TargetApi() * 0;
        }
        clearConnections.SuppressLint(getvirtualchildcount, "");
        clearConnections.SuppressLint(setquery2, "");
        return new setVerticalGravity(getvirtualchildcount, setquery2, j, null);
    }

    /** The name the callers use for create$default. */
    public static setVerticalGravity TargetApi(DurationBasedAnimationSpec getvirtualchildcount, RepeatMode setquery, long j, int i) {
        return create$default(getvirtualchildcount, setquery, j, i);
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
