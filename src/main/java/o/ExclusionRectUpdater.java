/*
 * Checks the view, then replaces its system gesture exclusion rects with a single rectangle
 * spanning from the view's origin to the given width and height.
 */
package o;

import android.graphics.Rect;
import android.view.View;

final class ExclusionRectUpdater extends ExclusionRectSetter {

   public ExclusionRectUpdater() {
   }

   @Override
   public final void setExclusionRects(View view, int width, int height) {
      ViewChecks.checkView(view, "");
      view.setSystemGestureExclusionRects(ExclusionRects.asList(new Rect[]{new Rect(0, 0, width, height)}));
   }
}
