/*
 * Applies the system font weight adjustment to a typeface on API 31 and above. It returns null
 * when no adjustment applies.
 */
package o;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class FontVariationHelper {
    public static Typeface adjustWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight() + configuration.fontWeightAdjustment;
            // The weight is clamped to the range 1..1000. For example, 400 + 300 gives 700, and
            // 900 + 300 gives 1200, which becomes 1000.
            return Typeface.create(typeface, weight > 1000 ? 1000 : weight <= 0 ? 1 : weight, typeface.isItalic());
        }
        return null;
    }
}
