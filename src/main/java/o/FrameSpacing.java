/*
 * Derives distances from a width and height packed into one long: half of PackedOffset.length for
 * the offset built from the two sides, optionally plus a fixed 10-dp spacing scaled by the given
 * density, or 30% of the larger side.
 */
package o;

public final class FrameSpacing {
    private static final float baseSpacing;

    static {
        float f = 10;
        baseSpacing = Dimensions.dp(f);
    }

    public static final float getWidthWithOffset(ScreenDensity offset,
                                                 boolean withAnimationSafeArea,
                                                 long adaptiveProgressDurationMs) {
        ArgChecks.requireNonNullArg(offset, "");
        float f = 2;
        float f2 = PackedSize.width(adaptiveProgressDurationMs);
        float f3 = PackedSize.height(adaptiveProgressDurationMs);
        int i = Float.floatToIntBits(f2);
        long j = (long) i;
        int i2 = Float.floatToIntBits(f3);
        // Width bits go in the high 32 and height bits in the low 32; the mask stops a negative
        // height's sign extension from overwriting the width.
        long j2 = (j << 32) | ((long) i2 & 4294967295L);
        float radius = PackedOffset.length(PackedOffset.fromBits(j2)) / f;
        if (!withAnimationSafeArea) {
            return radius;
        }
        return radius + offset.toPixels(baseSpacing);
    }

    public static final float getBaseSpacing(long adaptiveProgressDurationMs) {
        // Example: width 100 and height 40 give 100 * 0.3 = 30.
        return Math.max(PackedSize.width(adaptiveProgressDurationMs), PackedSize.height(adaptiveProgressDurationMs)) * 0.3f;
    }
}
