/*
 * Immutable keyframe that pairs a position fraction with a value and the interpolator used to
 * reach it. equals and hashCode both cover all three fields, so keyframes with the same numbers
 * but different interpolator instances differ whenever the interpolator's own equals says so.
 */
package o;

import android.view.animation.Interpolator;

import kotlin.jvm.internal.Intrinsics;
public final class Keyframe<T> {
    public final float fraction;
    final T value;
    final Interpolator interpolator;

    public Keyframe(float fraction, T value, Interpolator interpolator) {
        // Only the interpolator is checked for null; the generic value may be null, and the equals
        // and hashCode methods allow for that.
        Intrinsics.checkNotNullParameter(interpolator, "");
        this.fraction = fraction;
        this.value = value;
        this.interpolator = interpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keyframe)) {
            return false;
        }
        Keyframe keyframe = (Keyframe) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.fraction, keyframe.fraction) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, keyframe.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interpolator, keyframe.interpolator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.fraction);
        T t = this.value;
        // A null value contributes 0, so a null and a value whose hash is 0 land on the same hash
        // but are still told apart by equals.
        int hashCode2 = t == null ? 0 : t.hashCode();
        return (((hashCode * 31) + hashCode2) * 31) + this.interpolator.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("Keyframe(fraction=").append(this.fraction).append(", value=").append(this.value).append(", interpolator=").append(this.interpolator).append(')').toString();
    }
}
