/*
 * Builds a color filter from a packed long color and an int blend mode, then wraps it in
 * RetainInstanceUsageViolation. On API 29 and later, a helper creates the filter; on older
 * releases a PorterDuffColorFilter is built from a converted color and a mapped PorterDuff mode.
 */
package o;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilters {
    public static final RetainInstanceUsageViolation create(long color, int blendModeInt) {
        ColorFilter colorFilter;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onFragmentStopped platformHelper = onFragmentStopped.INSTANCE;
            colorFilter = onFragmentStopped.SuppressLint(color, blendModeInt);
        } else {
            onActivityPreStopped colorSpaces = onActivityPreStopped.INSTANCE;
            // The converted color is shifted right by 32 and narrowed, so only its upper 32 bits
            // become the int color.
            int n = (int) getSearch.ForegroundServiceStartNotAllowedException(SetTargetFragmentUsageViolation.TargetApi(color, onActivityPreStopped.Spatializer$OnSpatializerStateChangedListener()) >>> 32);
            PorterDuff.Mode mode = setLayoutTransition.ForegroundServiceStartNotAllowedException(blendModeInt);
            colorFilter = new PorterDuffColorFilter(n, mode);
        }
        return new RetainInstanceUsageViolation(colorFilter);
    }
}
