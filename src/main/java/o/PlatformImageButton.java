/*
 * Keeps, next to the visibility actually applied, the last visibility requested as a user choice:
 * setVisibility always records it, setVisibilityInternal only when userSet is true, and
 * getUserSetVisibility reads it back.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class PlatformImageButton extends ImageButton {
    /**
     * Assigned after the ImageButton constructor returns, so it starts as the view's visibility at
     * that moment.
     */
    private int userVisibility = getVisibility();

    public PlatformImageButton(Context context) {
        this(context, null);
    }

    public PlatformImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PlatformImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final void setVisibilityInternal(int visibility, boolean userSet) {
        super.setVisibility(visibility);
        if (userSet) {
            this.userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.userVisibility = visibility;
    }
}
