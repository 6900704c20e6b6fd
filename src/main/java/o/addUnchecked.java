/*
 * Value object pairing a BrushStyle with an alpha for BrushSpec, with equality and hashing over
 * both fields.
 */
package o;

public final class addUnchecked implements BrushSpec {
    public final BrushStyle style;
    private final float alpha;

    public addUnchecked(BrushStyle brushStyle, float f) {
        BrushUtils.checkNotNull(brushStyle, "");
        style = brushStyle;
        this.alpha = f;
    }

    /**
     * Returns the current ClockSource time rather than any stored state, so the result differs
     * between calls.
     */
    @Override
    public final long value() {
        ClockSource.Precision precision = ClockSource.MICROS;
        return ClockSource.nowNanos();
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    /**
     * Succeeds only when the stored style is also a LaunchedFragmentTag.
     */
    @Override
    public final LaunchedFragmentTag getTag() {
        return (LaunchedFragmentTag) this.style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof addUnchecked)) {
            return false;
        }
        addUnchecked addUnchecked = (addUnchecked) other;
        if (!BrushUtils.equalsSafe(this.style, addUnchecked.style)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        return Float.compare(this.alpha, addUnchecked.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode returns the float's bits, so an alpha of 1.0f adds 0x3F800000 to 31 times
        // the style hash.
        return this.style.hashCode() * 31 + Float.hashCode(this.alpha);
    }

    @Override
    public final String toString() {
        String str = "BrushStyle(value=" + this.style + ", alpha=" + this.alpha + ')';
        return str;
    }
}
