/*
 * Default scroll and fling callbacks that ignore every argument and return fixed results: the
 * scroll pair returns Offset.TargetApi.value() and the fling pair wraps the companion's
 * SuppressLint() result with binarySearchCeil.value.
 */
package o;

import androidx.compose.ui.geometry.Offset;

public interface ScrollConnection
{
    default long postScroll(final long consumed, final long available, final int source) {
        final Offset.TargetApi companion = Offset.value;
        return Offset.TargetApi.value();
    }
    
    default long preScroll(final long available, final int source) {
        final Offset.TargetApi companion = Offset.value;
        return Offset.TargetApi.value();
    }
    
    /**
     * continuation is never used; the result is returned directly.
     */
    default Object preFling(final long available, final checkDeviceLocationSettings<? super binarySearchCeil> continuation) {
        final binarySearchCeil.ServiceStartNotAllowedException companion = binarySearchCeil.ServiceStartNotAllowedException;
        return binarySearchCeil.value(companion.SuppressLint());
    }
    
    default Object postFling(final long consumed, final long available, final checkDeviceLocationSettings<? super binarySearchCeil> continuation) {
        final binarySearchCeil.ServiceStartNotAllowedException companion = binarySearchCeil.ServiceStartNotAllowedException;
        return binarySearchCeil.value(companion.SuppressLint());
    }
}
