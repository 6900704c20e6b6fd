/*
 * Reports a constant scale of 1.0 whatever the sizes, with equality, hashing and text based on
 * that float.
 */
package o;

public final class FixedScale implements getMessage {
    private final float scale;

    public FixedScale() {
        this.scale = 1.0f;
    }

    @Override
    public final long value(long srcSize, long dstSize) {
        // The float bits fill both 32-bit halves; the mask stops a negative low word from
        // sign-extending into the upper half.
        return access$600.SuppressLint((long) Float.floatToIntBits(this.scale) << 32 | Float.floatToIntBits(this.scale) & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof FixedScale) ? false : Float.compare(this.scale, ((FixedScale) obj).scale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.scale);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=" + this.scale + ')';
    }
}
