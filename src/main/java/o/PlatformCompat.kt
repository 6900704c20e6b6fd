/*
 * Gathers thin wrappers over newer platform calls for back handling and blend-mode color filters.
 */
package o

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.window.OnBackInvokedDispatcher

object PlatformCompat {
    public final fun getDispatcher(source: HostActivity): OnBackInvokedDispatcher {
        return source.onBackInvokedDispatcher
    }

    /**
     * Here i is the color that the filter blends with the given mode.
     */
    public final fun createColorFilter(i: Int, mode: BlendMode): BlendModeColorFilter {
        return BlendModeColorFilter(i, mode)
    }

    public final fun noOp() {
    }
}
