/*
 * Holds a one-dimensional float vector whose only component, index 0, is the value field; any
 * other index reads as 0 and ignores writes. TargetApi makes a fresh zero instance, value() resets
 * the field to 0, SuppressLint reports a size of 1, and equality and hashing go by the float
 * alone.
 */
package o;

public final class getMinWidthMinor extends getFixedWidthMajor {
    private final int dimensions = 1;
    public float value;

    public getMinWidthMinor(float f) {
        super(null);
        this.value = f;
    }

    @Override // o.getFixedWidthMajor
    public final getFixedWidthMajor TargetApi() {
        return new getMinWidthMinor(0.0f);
    }

    @Override // o.getFixedWidthMajor
    public final void value() {
        this.value = 0.0f;
    }

    @Override // o.getFixedWidthMajor
    public final float ServiceStartNotAllowedException(int i) {
        if (i == 0) {
            return this.value;
        }
        return 0.0f;
    }

    @Override // o.getFixedWidthMajor
    public final void value(int i, float f) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override // o.getFixedWidthMajor
    public final int SuppressLint() {
        return this.dimensions;
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof getMinWidthMinor) && ((getMinWidthMinor) obj).value == this.value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
