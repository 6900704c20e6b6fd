/*
 * Linear interpolation between two ints with a rounded step: lerp(10, 20, 0.3) gives 13.
 */
package o;

public final class MathUtils {
    public static final int lerp(int i, int i2, float f) {
        return i + kotlin.math.MathKt.roundToInt(((double) (i2 - i)) * ((double) f));
    }
}
