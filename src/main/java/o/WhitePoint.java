/*
 * Immutable CIE xy chromaticity point with value equality and a conversion to XYZ tristimulus
 * values normalised to Y = 1.
 */
package o;

public final class WhitePoint {
    final float x;
    final float y;

    public WhitePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    /**
     * X = x/y, Y = 1, Z = (1 - x - y)/y; for x 0.3127, y 0.3290 this gives about [0.9505, 1,
     * 1.0891]. A y of zero yields infinite or NaN components.
     */
    public final float[] toXyz() {
        return new float[]{this.x / this.y, 1.0f, ((1.0f - this.x) - this.y) / this.y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equality consistent with hashCode.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
