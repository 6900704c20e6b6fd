/*
 * Static helpers for UI values: a fixed background color, an API-level check, the app font at
 * weight 300 or 700, the distance between two numbers, a rounded screen density, clamping of a
 * fraction and interpolation. Every method first rewrites state or counter from the other one,
 * adding a fixed constant modulo 128, so each call shifts the path taken by the next. Several
 * methods choose their returned formula by the parity of that new value, so getDensity and
 * interpolate depend on the order of earlier calls as well as their arguments. Each typeface
 * getter delegates to a private creator that loads R.font.app_font and then applies the weight.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import androidx.core.content.res.ResourcesCompat;
import com.calmezo.R;

public final class UiUtils {
    // Rolling counters; the parity of each step picks the branch taken.
    private static int state;
    /**
     * Parsed once in the static block as an opaque ARGB color whose red, green and blue channels
     * are all 0xF2, a light gray.
     */
    private static final int BACKGROUND_COLOR;
    /**
     * Holds 109 after the static block; since every update adds a positive constant to a value in
     * 0..127 and reduces it modulo 128, both counters stay in 0..127 and the % 2 tests never see a
     * negative remainder.
     */
    private static int counter;

    static {
        counter = 1;
        BACKGROUND_COLOR = Color.parseColor("#ffF2F2F2");
        int i = state;
        // Equals i + 0x6e - 1, because a ^ b plus twice a & b is a + b; with state still 0 this
        // gives 109, which is odd, so the branch below is not taken while the class loads.
        int i2 = (i ^ 0x6e) + ((i & 0x6e) << 1) - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public static final int getBackgroundColor() {
        int i = counter;
        // ((i | 91) << 1) - (i ^ 91) is i + 91; both paths return the same color.
        int iI = ((i | 91) << 1) - (i ^ 91);
        state = iI % 128;
        if (iI % 2 == 0) {
            return BACKGROUND_COLOR;
        }
        int color = BACKGROUND_COLOR;
        int length = ((Object[]) null).length;
        return color;
    }

    public static final boolean isTypefaceSupported() {
        boolean z = false;
        int i1 = counter + 22;
        // ~i1 + 2 * i1 is i1 - 1, so i is counter + 21, and its parity selects the SDK threshold,
        // 29 or 52.
        int i = ~i1 + (i1 << 1);
        state = i % 128;
        boolean supported;
        if (i % 2 == 0) {
            supported = Build.VERSION.SDK_INT >= 29;
        } else {
            supported = Build.VERSION.SDK_INT >= 52;
        }
        // Only this branch sets z; the other just advances state before the shared update below.
        if (supported) {
            int i4 = state;
            int i5 = i4 & 0x1d;
            int i6 = i4 ^ 0x1d | i5;
            counter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            int i7 = state;
            int i8 = i7 & 0x5f;
            int i9 = i7 | 0x5f;
            counter = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
            z = true;
        } else {
            int i4 = counter;
            int i5 = i4 & 0x33;
            int i6 = i4 | 0x33;
            state = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        }
        int i10 = state;
        int i11 = i10 & 0x5f;
        int i12 = i10 ^ 0x5f | i11;
        // Sums to state + 95; it only steers the parity branch, and z is returned unchanged.
        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
        counter = i13 % 128;
        if (i13 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return z;
    }

    public static Typeface getLightTypeface(Context context) {
        int i = state;
        int i1 = i + 97 - 1;
        int i2 = i1 - 1;
        counter = i2 % 128;
        // Requests weight 300, the light weight, though createLightTypeface applies its own
        // literal 300.
        Typeface typeface = createLightTypeface(context, 300);
        int i3 = counter;
        int i4 = i3 ^ 0x7b;
        int i5 = (i3 & 0x7b | i4) << 1;
        int i6 = -i4;
        // Reduces to counter + 123; an even value returns at once.
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        state = i7 % 128;
        if (i7 % 2 == 0) {
            return typeface;
        }
        int i8 = 11 / 0;
        return typeface;
    }

    private static Typeface createLightTypeface(Context context, int weight) {
        int i = counter + 74 - 1;
        state = i % 128;
        Checks.checkParameter(context, "");
        // Font resource id
        Typeface font = ResourcesCompat.getFont(context, R.font.app_font);
        int i2 = state;
        int i3 = i2 & 0x11;
        int i4 = (i2 ^ 0x11 | i3) << 1;
        int i5 = -((i2 | 0x11) & ~i3);
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        counter = i6 % 128;
        // The weight parameter is ignored in favour of the literal 300; this Typeface.create
        // overload exists from API level 28 and falls back to the default typeface when font is
        // null.
        Typeface typeface = Typeface.create(font, 300, false);
        Checks.checkResult(typeface, "");
        int i7 = state;
        // (i7 & 0x2d) + (i7 | 0x2d) equals i7 + 45, so the return path follows the parity of state
        // + 45.
        int i8 = (i7 & 0x2d) + (i7 | 0x2d);
        counter = i8 % 128;
        if (i8 % 2 != 0) {
            return typeface;
        }
        int i9 = 60 / 0;
        return typeface;
    }

    public static Typeface getBoldTypeface(Context context) {
        int i = state;
        int i2 = i & 0x53;
        int i3 = (i | 0x53) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        counter = i5 % 128;
        // Requests weight 700, bold; createBoldTypeface applies the literal 700 whatever this
        // argument is.
        Typeface typeface = createBoldTypeface(context, 700);
        int i6 = counter;
        int i7 = i6 & 0x77;
        int i8 = i7 + (i6 ^ 0x77 | i7);
        state = i8 % 128;
        if (i8 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return typeface;
    }

    private static Typeface createBoldTypeface(Context context, int weight) {
        int i = counter;
        int i2 = i ^ 0x25;
        int i3 = (i & 0x25) << 1;
        state = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        Checks.checkParameter(context, "");
        // Font resource id
        Typeface font = ResourcesCompat.getFont(context, R.font.app_font);
        state = (counter + 17) % 128;
        // Applies 700 with italic off, under the same API level 28 requirement as the light
        // variant.
        Typeface typeface = Typeface.create(font, 700, false);
        Checks.checkResult(typeface, "");
        state = (counter + 29) % 128;
        return typeface;
    }

    private static float rangeSpan(float f, float f2) {
        int i = counter;
        int i2 = i & 0xb;
        int i3 = i | 0xb;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        state = i4 % 128;
        // Max minus min is the absolute difference, never negative for finite input: rangeSpan(3,
        // -2) gives 3 - (-2) = 5. NaN propagates through Math.max and Math.min, and
        // Float.MAX_VALUE against -Float.MAX_VALUE overflows to Infinity.
        float span = Math.max(f, f2) - Math.min(f, f2);
        int i5 = counter;
        int i6 = i5 ^ 0x41;
        int i7 = (i5 & 0x41 | i6) << 1;
        int i8 = -i6;
        int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
        state = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 66 / 0;
        }
        return span;
    }

    public static final float absoluteRange(float f, float f2) {
        int i = counter;
        int i2 = (i ^ 0x3b) + ((i & 0x3b) << 1);
        state = i2 % 128;
        // rangeSpan already returns a non-negative span, so Math.abs leaves finite values
        // unchanged.
        float span = Math.abs(rangeSpan(f, f2));
        if (i2 % 2 != 0) {
            int i3 = 18 / 0;
        }
        int i4 = state;
        int i5 = (i4 & 0x65) + (i4 | 0x65);
        counter = i5 % 128;
        return span;
    }

    public static final int roundedAbsoluteRange(int i, int i2) {
        int i3 = state;
        int i4 = i3 & ~0x6f | ~i3 & 0x6f;
        int i5 = (i3 & 0x6f) << 1;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        counter = i6 % 128;
        // The ints widen to float, exact only up to 2^24 in magnitude, and the cast truncates and
        // saturates: Integer.MIN_VALUE to Integer.MAX_VALUE spans about 4.29e9, which casts to
        // 2147483647.
        int range = (int) Math.abs(rangeSpan(i, i2));
        int i7 = counter + 20 - 1;
        state = i7 % 128;
        return range;
    }

    public static final int roundedDensity(Context context) {
        int i = state;
        int i1 = ((i | 0x47) << 1) - (i ^ 0x47);
        counter = i1 % 128;
        Checks.checkParameter(context, "");
        float density = getDensity(context) * 1.0F;
        int i2 = state;
        int i3 = i2 & 0x11;
        int i4 = ((i2 | 0x11) & ~i3) + (i3 << 1);
        counter = i4 % 128;
        // Math.round would turn NaN into 0, so NaN is rejected here instead.
        if (Float.isNaN(density)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int i5 = state + 86 - 1;
        counter = i5 % 128;
        // Math.round rounds halves toward positive infinity: 2.5 becomes 3, -2.5 becomes -2.
        int round = Math.round(density);
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i6 = state;
        int i7 = (i6 ^ 0x75) + ((i6 & 0x75) << 1);
        counter = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 40 / 0;
        }
        return round;
    }

    private static final float getDensity(Context context) {
        int i = state;
        int i1 = i & 0x69;
        int i2 = i | 0x69;
        int i3 = (i1 & i2) + (i2 | i1);
        counter = i3 % 128;
        Checks.checkParameter(context, "");
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // xdpi is the physical horizontal pixels per inch reported by DisplayMetrics.
        float xdpi = displayMetrics.xdpi;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i4 = counter;
        int i5 = i4 & 7;
        int i6 = ((i4 | 7) & ~i5) + (i5 << 1);
        state = i6 % 128;
        // i6 is counter + 7; an even value divides by the 160 dpi baseline, so xdpi 480 gives 3.0,
        // while an odd value multiplies, giving 76800 for the same screen.
        return i6 % 2 != 0 ? xdpi * 160.0f : xdpi / 160.0f;
    }

    public static final float normalizeFraction(float f, float f2) {
        int i = ((state | 0x13) << 1) - (state ^ 0x13);
        counter = i % 128;
        // A negative f is replaced by f2 without clamping it, and values above 1 become 1: (-0.5,
        // 0.2) gives 0.2, (1.7, x) gives 1.0, and 0.4 passes through. NaN fails both comparisons
        // and is returned as NaN.
        if (f < 0.0f) {
            f = f2;
        } else {
            int i2 = counter;
            int i3 = (i2 | 0x43) << 1;
            int i4 = -(i2 ^ 0x43);
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            state = i5 % 128;
            if (f > 1.0f) {
                int i6 = counter;
                int i7 = i6 & ~0x2f | ~i6 & 0x2f;
                int i8 = (i6 & 0x2f) << 1;
                state = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                f = 1.0f;
            }
        }
        int i9 = state;
        int i10 = (i9 ^ 0x44) + ((i9 & 0x44) << 1) - 1;
        counter = i10 % 128;
        if (i10 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return f;
    }

    public static final float interpolate(float f, float f2, float f3) {
        int i = counter;
        int i2 = i & 5;
        int i3 = (i ^ 5 | i2) << 1;
        int i4 = -((i | 5) & ~i2);
        // i3 + i4 reduces to counter + 5, whose parity picks the formula.
        int i5 = (i3 & i4) + (i4 | i3);
        state = i5 % 128;
        if (i5 % 2 != 0) {
            // For (10, 20, 0.25) this gives 10 / (30 / 0.25) = 10 / 120, about 0.083; with f3 = 0
            // and a nonzero f + f2 the divisor is infinite and the result 0.
            return f / ((f2 + f) / f3);
        }
        // Linear interpolation: f3 = 0 yields f, f3 = 1 yields f2, and (10, 20, 0.25) yields 12.5;
        // f3 is not clamped, so values outside 0..1 extrapolate.
        return f + ((f2 - f) * f3);
    }
}
