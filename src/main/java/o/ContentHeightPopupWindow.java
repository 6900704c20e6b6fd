/*
 * Popup window that reads its background and overlap-anchor setting from the Popup styleable when
 * it is constructed. Both constructors go through init, which applies attribute index 2 as the
 * overlap flag and sets the background drawable. The show and update overrides subtract the anchor
 * height from the y offset when local overlap handling is on. Because that static switch is fixed
 * to false, the flag is passed to PopupWindowHelper instead, and offsets pass through unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

class ContentHeightPopupWindow extends PopupWindow {
    private static final boolean COMPAT_OVERLAP_ANCHOR;
    private boolean overlapAnchor;

    public ContentHeightPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet, defStyleAttr, 0);
    }

    public ContentHeightPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init(context, attributeSet, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        StyledAttributes attributes = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, Styleables.Popup.attrs, defStyleAttr, defStyleRes));
        // Applies the overlap flag only when the style sets index 2, so the window's default stays
        // in place otherwise.
        if (attributes.array.hasValue(2)) {
            applyOverlapAnchor(attributes.array.getBoolean(2, false));
        }
        setBackgroundDrawable(attributes.getDrawable(Styleables.Popup.background));
        // Recycled only after both reads, because reading the array after this point would be
        // invalid.
        attributes.array.recycle();
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (COMPAT_OVERLAP_ANCHOR && this.overlapAnchor) {
            // Moving up by the anchor height makes the popup start at the anchor's top; for
            // example, a 48px anchor with yoff 0 gives -48.
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (COMPAT_OVERLAP_ANCHOR && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public void update(View anchor, int xoff, int yoff, int width, int height) {
        if (COMPAT_OVERLAP_ANCHOR && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.update(anchor, xoff, yoff, width, height);
    }

    private void applyOverlapAnchor(boolean overlap) {
        if (COMPAT_OVERLAP_ANCHOR) {
            this.overlapAnchor = overlap;
        } else {
            PopupWindowHelper.setOverlapAnchor(this, overlap);
        }
    }

    static {
        COMPAT_OVERLAP_ANCHOR = false;
    }
}
