/*
 * A FrameLayout that, when clipPath is set, limits the drawing of its children to that path; while
 * clipPath is null it draws exactly as a plain FrameLayout does.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClippableFrameLayout extends FrameLayout {
    public Path clipPath;

    public ClippableFrameLayout(Context context) {
        super(context);
    }

    public ClippableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ClippableFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (this.clipPath == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // Saving first and restoring to that exact count afterwards keeps the clip from leaking
        // into whatever the parent draws next on the same canvas.
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
