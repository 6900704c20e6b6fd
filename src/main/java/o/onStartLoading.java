/*
 * Renders a caller-supplied drawing block into an offscreen image that is kept between calls, then
 * draws that image into another DrawScope. The recording method puts density, layout direction, a
 * drawing surface and a size into one shared scope object, runs the block, and then restores the
 * scope's previous values. The image and its surface are replaced together, and only when the
 * requested size no longer fits. The replay method needs at least one recording first, and it
 * passes along the last recorded size.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.LayoutDirection;

public final class onStartLoading {
    /**
     * One drawing scope reused by every recording pass: its state is swapped in for the pass and
     * swapped back afterwards.
     */
    private final dataToString value;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private UnknownNull density;
    /**
     * Surface built from cachedImage; both are assigned together, so both are null until the first
     * recording.
     */
    private FragmentState$1 SuppressLint;
    /**
     * Size of the latest recording, which can be smaller than the cached image because the image
     * is only recreated when outgrown.
     */
    private long TypeReference;
    private DefaultLifecycleObserver cachedImage;

    public onStartLoading() {
        this.TypeReference = areEqual.ServiceStartNotAllowedException.SuppressLint();
        this.value = new dataToString();
    }

    public final void ServiceStartNotAllowedException(long size, UnknownNull density, LayoutDirection layoutDirection, Function1<? super DrawScope, Unit> drawBlock) {
        clearConnections.SuppressLint(density, "");
        clearConnections.SuppressLint(layoutDirection, "");
        clearConnections.SuppressLint(drawBlock, "");
        this.density = density;
        this.layoutDirection = layoutDirection;
        DefaultLifecycleObserver defaultLifecycleObserver = this.cachedImage;
        FragmentState$1 cachedTexture = this.SuppressLint;
        // Recreate the image when there is none yet or the requested size does not fit into it.
        if (defaultLifecycleObserver == null || cachedTexture == null || areEqual.TargetApi(size) > defaultLifecycleObserver.ForegroundServiceStartNotAllowedException() || areEqual.SuppressLint(size) > defaultLifecycleObserver.TargetApi()) {
            // With a cached image of 200 by 100, a request of 150 by 120 recreates it because 120
            // exceeds 100, at exactly 150 by 120. A later 200 by 100 request recreates it again
            // because 200 exceeds 150, while smaller requests reuse the larger image.
            defaultLifecycleObserver = DefaultLifecycleObserverAdapter.value(areEqual.TargetApi(size), areEqual.SuppressLint(size), 0, false, null, 28);
            clearConnections.SuppressLint(defaultLifecycleObserver, "");
            cachedTexture = FragmentManager$6.SuppressLint(defaultLifecycleObserver);
            this.cachedImage = defaultLifecycleObserver;
            this.SuppressLint = cachedTexture;
        }
        this.TypeReference = size;
        dataToString datatostring = this.value;
        // Both dimensions as float bits packed into a single long.
        long drawSize = Size.SuppressLint((((long) Float.floatToIntBits(areEqual.TargetApi(size))) << 32) | (((long) Float.floatToIntBits(areEqual.SuppressLint(size))) & 4294967295L));
        // Keep the current draw parameters so they can be restored after drawing.
        dataToString.TargetApi targetApi = datatostring.ServiceStartNotAllowedException;
        UnknownNull savedDensity = targetApi.TargetApi;
        LayoutDirection savedLayoutDirection = targetApi.ForegroundServiceStartNotAllowedException;
        FragmentState$1 savedTexture = targetApi.value;
        long savedSize = targetApi.ServiceStartNotAllowedException;
        dataToString.TargetApi targetApi2 = this.value.ServiceStartNotAllowedException;
        clearConnections.SuppressLint(density, "");
        targetApi2.TargetApi = density;
        clearConnections.SuppressLint(layoutDirection, "");
        targetApi2.ForegroundServiceStartNotAllowedException = layoutDirection;
        clearConnections.SuppressLint(cachedTexture, "");
        targetApi2.value = cachedTexture;
        targetApi2.ServiceStartNotAllowedException = drawSize;
        // The draw block runs between this call and the matching call on the same surface after
        // it.
        cachedTexture.TargetApi();
        DrawScope drawTarget = (DrawScope) this.value;
        long value = SetTargetFragmentUsageViolation.TargetApi.value();
        // A fixed preliminary draw call runs before the caller's block, so the block draws over
        // its result.
        DrawScope.value(drawTarget, value, 0L, 0L, 0.0f, null, onFragmentViewDestroyed.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException(), 62);
        drawBlock.invoke(drawTarget);
        cachedTexture.ForegroundServiceStartNotAllowedException();
        dataToString.TargetApi targetApi4 = this.value.ServiceStartNotAllowedException;
        // Putting the saved values back leaves the shared scope as it was before this pass.
        clearConnections.SuppressLint(savedDensity, "");
        targetApi4.TargetApi = savedDensity;
        clearConnections.SuppressLint(savedLayoutDirection, "");
        targetApi4.ForegroundServiceStartNotAllowedException = savedLayoutDirection;
        clearConnections.SuppressLint(savedTexture, "");
        targetApi4.value = savedTexture;
        targetApi4.ServiceStartNotAllowedException = savedSize;
        defaultLifecycleObserver.SuppressLint();
    }

    public final void ForegroundServiceStartNotAllowedException(DrawScope forceload, float f, RetainInstanceUsageViolation retainInstanceUsageViolation) {
        clearConnections.SuppressLint(forceload, "");
        DefaultLifecycleObserver defaultLifecycleObserver = this.cachedImage;
        // Throws until a recording pass has created cachedImage.
        if (!(defaultLifecycleObserver != null)) {
            throw new IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination".toString());
        }
        DrawScope.ServiceStartNotAllowedException(forceload, defaultLifecycleObserver, 0L, this.TypeReference, 0L, 0L, f, null, retainInstanceUsageViolation, 0, 0, 858);
    }
}
