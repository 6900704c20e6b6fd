/*
 * Declares a callback taking a view, edge coordinates, a type and an output array.
 */
package o;

import android.view.View;

public interface ViewBoundsCallback extends setTargetLiveOffsetIncrementOnRebufferMs {
    void applyBounds(View view, int left, int top, int right, int bottom, int type, int[] out);
}
