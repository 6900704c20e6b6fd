/*
 * Base class for delegates that drive the icon of a FieldIconLayout. Every boolean query except
 * supportsMode answers false, the resource and listener getters give 0 or null, and the hooks do
 * nothing, so a subclass overrides only what it needs. resetIconState is the one call that reaches
 * back into the layout.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

abstract class FieldIconDelegate {
    final FieldIconLayout layout;
    final InputReaderHolder inputReaderHolder;
    final Context context;
    final LayoutComponent component;

    /**
     * Copies the layout's reader holder, context and component once, so the layout must have them
     * set before the delegate is built; a later reassignment of those layout fields is not seen
     * here.
     */
    FieldIconDelegate(FieldIconLayout layout) {
        this.inputReaderHolder = layout.inputReaderHolder;
        this.layout = layout;
        this.context = layout.getContext();
        this.component = layout.component;
    }

    boolean isIconCheckable() {
        return false;
    }

    boolean isIconChecked() {
        return false;
    }

    void onEditTextAttached(EditText editText) {
    }

    boolean isIconActivated() {
        return false;
    }

    void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    boolean shouldTintIcon() {
        return false;
    }

    boolean isIconVisible() {
        return false;
    }

    void onAttached() {
    }

    void onDetached() {
    }

    void onRefresh() {
    }

    void onVisibilityChanged(boolean visible) {
    }

    AccessibilityStateHelper.Listener getAccessibilityStateListener() {
        return null;
    }

    void onInitializeNodeInfo(AccessibilityNodeInfoWrapper info) {
    }

    boolean supportsMode(int mode) {
        return true;
    }

    int getIconResource() {
        return 0;
    }

    int getContentDescriptionResource() {
        return 0;
    }

    View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    View.OnClickListener getIconClickListener() {
        return null;
    }

    void onSetUp() {
    }

    /**
     * Final, so every subclass resets the icon the same way: it passes false to the layout's
     * updateIconState.
     */
    final void resetIconState() {
        this.layout.updateIconState(false);
    }
}
