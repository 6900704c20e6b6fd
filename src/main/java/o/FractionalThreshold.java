/*
 * Threshold that interpolates linearly between two float bounds by a fixed fraction; equality and
 * hashing follow that fraction's float value.
 */
package o;

public final class FractionalThreshold implements Threshold {
    private final float fraction;

    public FractionalThreshold(float f) {
        this.fraction = f;
    }

    @Override
    public final float computeThreshold(ScaleContext scaleContext, float f, float f2) {
        NullChecks.checkNotNull(scaleContext, "");
        float f3 = this.fraction;
        // Equals f + fraction*(f2 - f): fraction 0 gives f, 1 gives f2, and 0.25 between 0 and 100
        // gives 25. scaleContext is only null-checked.
        return (f * (1.0f - f3)) + (f3 * f2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FractionalThreshold)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as distinct from -0.0f, consistent
        // with Float.hashCode.
        return Float.compare(this.fraction, ((FractionalThreshold) obj).fraction) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fraction);
    }

    public final String toString() {
        return "FractionalThreshold(fraction=" + this.fraction + ')';
    }
}
