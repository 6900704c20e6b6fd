/*
 * Pairs a render surface with an Android Rect, rejecting a null for either one.
 */
package o;

import android.graphics.Rect;

public final class SurfaceRect {
    final RenderSurface surface;
    final Rect rect;

    public SurfaceRect(RenderSurface surface, Rect rect) {
        ArgChecks.checkNotNull(surface, "");
        ArgChecks.checkNotNull(rect, "");
        this.surface = surface;
        this.rect = rect;
    }
}
