/*
 * Maps a float from one Range<Float> onto another with linear interpolation, and also offers a
 * shared unit range and a four-argument interpolation helper. Every method advances the static
 * counter and mirror fields modulo 128, and in remap their values choose between two formulas both
 * for the normalized position and for the final result. The fields are shared and unsynchronized,
 * so concurrent calls interleave their updates.
 */
package app;

import android.util.Range;

public final class RangeInterpolator {
    // Scrambled counters; their parity picks the branch taken in each method.
    private static int counter;
    /**
     * Built once in the static initializer as [0, 1]; android.util.Range is immutable, so handing
     * out this single instance is fine.
     */
    private static final Range<Float> UNIT_RANGE;
    private static int mirror;

    static {
        counter = 1;
        Range<Float> range = new Range<>(0.0F, 1.0F);
        int seed = mirror;
        int common = seed & 0x71;
        int shifted = (seed ^ 0x71 | common) << 1;
        int negated = -((seed | 0x71) & ~common);
        int next = (shifted & negated) + (negated | shifted);
        counter = next % 128;
        UNIT_RANGE = range;
        seed = counter;
        shifted = (seed ^ 0x25 | seed & 0x25) << 1;
        negated = -(~seed & 0x25 | seed & ~0x25);
        next = (shifted ^ negated) + ((negated & shifted) << 1);
        mirror = next % 128;
        if (next % 2 != 0) {
            int trap = 95 / 0;
        }
    }

    /**
     * Returns the same [0, 1] range instance on every call rather than a new one.
     */
    public static final Range<Float> unitRange() {
        int seed = mirror;
        int common = seed & 0xf;
        int rest = (seed | 0xf) & ~common;
        int doubled = -(-(common << 1));
        int next = (rest & doubled) + (rest | doubled);
        counter = next % 128;
        Range<Float> range = UNIT_RANGE;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Advances mirror to (counter + 49) modulo 128.
        next = counter + 50 - 1;
        mirror = next % 128;
        return range;
    }

    /**
     * Normalizes f against range, then places that fraction inside range2; for example range [0,
     * 10], range2 [100, 200] and f = 5 give 0.5 and then 150 on the divide-and-add branches.
     */
    public static final float remap(Range<Float> range, Range<Float> range2, float f) {
        int seed = counter;
        int common = seed & 0x1f;
        int next = common - ~-(-(seed ^ 0x1f | common)) - 1;
        mirror = next % 128;
        // Both ranges are checked before any of their bounds are read.
        NullChecks.checkParameter(range, "");
        NullChecks.checkParameter(range2, "");
        Float lower = range.getLower();
        seed = mirror;
        next = (seed ^ 0x1d) - ~-(-((seed & 0x1d) << 1)) - 1;
        counter = next % 128;
        NullChecks.checkValue(lower, "");
        float floatValue = lower.floatValue();
        seed = counter;
        common = seed & 0x43;
        int merged = -(-(seed ^ 0x43 | common));
        next = (common ^ merged) + ((merged & common) << 1);
        mirror = next % 128;
        float floatValue2 = range.getUpper().floatValue();
        Float lower1 = range.getLower();
        seed = mirror + 124;
        next = ~seed + ((seed & ~0) << 1);
        counter = next % 128;
        NullChecks.checkValue(lower1, "");
        // Offset of f from the source range's lower bound; with range [0, 10] and f = 5 this is 5.
        float f2 = f - floatValue;
        Number number = lower1;
        seed = counter;
        int step = ((seed | 0x52) << 1) - (seed ^ 0x52);
        next = ((step | 0xffffffff) << 1) - ~step;
        mirror = next % 128;
        float f3;
        if (next % 2 == 0) {
            // Fraction of the way through the source range: 5 / (10 - 0) = 0.5; a zero-width range
            // divides by zero and, as float arithmetic, yields an infinite or NaN result.
            f3 = f2 / (floatValue2 - number.floatValue());
        } else {
            f3 = f2 + (floatValue2 + number.floatValue());
        }
        // Target bounds; the lower bound is read twice, once plain and once through a checked
        // Float.
        float floatValue3 = range2.getLower().floatValue();
        float floatValue4 = range2.getUpper().floatValue();
        Float lower2 = range2.getLower();
        seed = counter + 59;
        mirror = seed % 128;
        boolean fail = seed % 2 != 0;
        NullChecks.checkValue(lower2, "");
        float floatValue5 = lower2.floatValue();
        if (fail) {
            int length = ((Object[]) null).length;
        }
        seed = mirror;
        common = seed & 0x3b;
        int either = seed | 0x3b;
        next = (common ^ either) + ((either & common) << 1);
        counter = next % 128;
        // On the additive branch this is lower2 + (upper2 - lower2) * fraction, e.g. 100 + 100 *
        // 0.5 = 150.
        return next % 2 != 0 ? floatValue3 + (floatValue4 - floatValue5) * f3
                : floatValue3 * (floatValue4 % floatValue5 * f3);
    }

    /**
     * Computes start f2 plus the share f4 / f of the span f3 - f2; f = 10, f2 = 0, f3 = 100, f4 =
     * 2.5 gives 0 + 0.25 * 100 = 25, and f = 0 gives an infinite or NaN result.
     */
    public static final float interpolate(float f, float f2, float f3, float f4) {
        int seed = counter;
        int sum = (seed & 0x2e) + (seed | 0x2e);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        mirror = next % 128;
        float f5 = f2 + ((f4 / f) * (f3 - f2));
        seed = mirror;
        int common = seed & 0x17;
        next = common + (seed ^ 0x17 | common);
        counter = next % 128;
        return f5;
    }
}
