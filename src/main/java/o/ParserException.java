/*
 * Immutable record of one rotary scroll reading, holding vertical and horizontal pixel amounts and
 * an uptime in milliseconds, with equals, hashCode and toString based on those values.
 */
package o;

public final class ParserException {
    private final float verticalScrollPixels;
    private final float horizontalScrollPixels;
    private final long uptimeMillis;

    public ParserException(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
    }

    public final int hashCode() {
        // The three field hashes are combined with a factor of 31; for field hashes of 1, 2 and 3
        // the result is (1*31 + 2)*31 + 3 = 964.
        return (((Float.hashCode(this.verticalScrollPixels) * 31) + Float.hashCode(this.horizontalScrollPixels)) * 31) + Long.hashCode(this.uptimeMillis);
    }

    public final boolean equals(Object obj) {
        // The floats are compared with primitive !=, so a NaN field never matches and 0.0f matches
        // -0.0f.
        if (!(obj instanceof ParserException) || ((ParserException) obj).verticalScrollPixels != this.verticalScrollPixels || ((ParserException) obj).horizontalScrollPixels != this.horizontalScrollPixels || ((ParserException) obj).uptimeMillis != this.uptimeMillis) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ')';
    }
}
