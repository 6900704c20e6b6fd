/*
 * Applies popup settings to a PopupWindow: showing it as a drop-down at an anchor view with
 * offsets and gravity, letting it overlap the anchor, and setting its window layout type. Each
 * public method hands its arguments unchanged to a nested helper class, which calls the matching
 * PopupWindow method.
 */
package o;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowCompat {

    static class DropDownImpl {
        DropDownImpl() {
        }

        static void showAsDropDown(PopupWindow popupWindow, View view, int offsetX, int offsetY, int gravity) {
            popupWindow.showAsDropDown(view, offsetX, offsetY, gravity);
        }
    }

    static class LayoutImpl {
        LayoutImpl() {
        }

        static void setOverlapAnchor(PopupWindow popupWindow, boolean overlap) {
            popupWindow.setOverlapAnchor(overlap);
        }

        static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }

    /**
     * Offsets are pixels from the anchor, and gravity is a Gravity value aligning the popup to the
     * anchor.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff, int gravity) {
        DropDownImpl.showAsDropDown(popupWindow, anchor, xOff, yOff, gravity);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        LayoutImpl.setOverlapAnchor(popupWindow, overlapAnchor);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        LayoutImpl.setWindowLayoutType(popupWindow, layoutType);
    }
}
