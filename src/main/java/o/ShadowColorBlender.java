/*
 * Overlays a theme shadow color, and optionally a faint spot color, onto a color only when the
 * blender is enabled and that color, alpha ignored, equals keyColor. The overlay strength grows
 * with f measured against the display density held in radius.
 */
package o;

import android.content.Context;
import android.graphics.Color;

public final class ShadowColorBlender {
    public final boolean enabled;
    private final int shadowColor;
    private final int spotColor;
    public final int keyColor;
    private final float radius;
    /**
     * Evaluates to 5, the alpha given to spotColor before it is composited.
     */
    private static final int SCALE = (int) Math.round(5.1000000000000005);

    public ShadowColorBlender(Context context) {
        this(ThemeBooleans.resolve(context, 2130969004, false), ThemeColors.resolveColorOrDefault(context, 2130969003, 0), ThemeColors.resolveColorOrDefault(context, 2130969002, 0), ThemeColors.resolveColorOrDefault(context, 2130968871, 0), context.getResources().getDisplayMetrics().density);
    }

    private ShadowColorBlender(boolean z, int colorSurface, int i2, int i3, float f) {
        this.enabled = z;
        this.shadowColor = colorSurface;
        this.spotColor = i2;
        this.keyColor = i3;
        this.radius = f;
    }

    public final int applyShadow(int i, float f) {
        float min;
        // keyColor is compared with a fully opaque copy of i, so a keyColor with partial alpha
        // never matches.
        if (this.enabled && ColorMath.withAlpha(i, 255) == this.keyColor) {
            if (this.radius > 0.0f && f > 0.0f) {
                // Example: radius 2 and f 2 give log1p(1) ≈ 0.693; times 4.5 plus 2 is about 5.12,
                // so min ≈ 0.051. The result is capped at 1.
                min = Math.min(((((float) Math.log1p(f / this.radius)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            } else {
                min = 0.0f;
            }
            int alpha = Color.alpha(i);
            int value = ColorMath.withAlpha(i, 255);
            int blended = ColorMath.composite(ColorMath.withAlpha(this.shadowColor, Math.round(Color.alpha(this.shadowColor) * min)), value);
            if (min > 0.0f && this.spotColor != 0) {
                blended = ColorMath.composite(ColorMath.withAlpha(this.spotColor, SCALE), blended);
            }
            // Restores the input's original alpha after blending at full opacity.
            i = ColorMath.withAlpha(blended, alpha);
        }
        return i;
    }
}
