/*
 * View helpers for hiding the keyboard, mapping integer codes to PorterDuff modes, turning window
 * insets into padding and summing ancestor elevation. applyWindowInsets captures the view's
 * padding once and gives each insets dispatch a fresh copy, handed to an InsetsListener such as
 * PaddingInsetsApplier, so every dispatch starts from the original padding. An unattached view
 * gets an AttachStateListener that requests insets on attach.
 */
package o;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.WindowInsetsCompat;

public final class ViewUtils {
    public static void hideKeyboard(View view, boolean useInsetsController) {
        Object service;
        // When the insets controller is wanted and available it hides the type from
        // WindowInsetsCompat.getArrayClass.TargetApi() and returns; otherwise InputMethodManager
        // is used.
        if (useInsetsController) {
            InsetsController controller = ViewSupport.getInsetsController(view);
            if (controller != null) {
                controller.hide(WindowInsetsCompat.getArrayClass.TargetApi());
                return;
            }
        }
        service = ContextSupport.getSystemService(view.getContext(), InputMethodManager.class);
        InputMethodManager inputMethodManager = (InputMethodManager) service;
        // Without an input method manager the call does nothing.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Codes 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD;
     * any other code, e.g. 7, returns the given mode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode mode) {
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        if (value == 14) {
            return PorterDuff.Mode.MULTIPLY;
        }
        if (value == 15) {
            return PorterDuff.Mode.SCREEN;
        }
        if (value != 16) {
            return mode;
        }
        return PorterDuff.Mode.ADD;
    }
    public static void applyWindowInsets(final View view, final InsetsListener insetsListener) {
        // Start and end padding are read by layout direction and stored in left and right.
        final Padding padding = new Padding(ViewSupport.getPaddingStart(view), view.getPaddingTop(), ViewSupport.getPaddingEnd(view), view.getPaddingBottom());
        ViewSupport.setOnApplyInsetsListener(view, new OnApplyInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View insetsView, WindowInsetsCompat windowInsetsCompat) {
                // A new copy per dispatch keeps one dispatch's additions out of the next.
                return insetsListener.onApplyInsets(insetsView, windowInsetsCompat, new Padding(padding));
            }
        });
        // Insets are requested right away only when attached; otherwise AttachStateListener
        // requests them on the first attach.
        if (ViewSupport.isAttachedToWindow(view)) {
            ViewSupport.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }
    public interface InsetsListener {
        WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, Padding padding);
    }
    public static float sumAncestorValues(View view) {
        float f = 0.0f;
        // Walks parents while they are Views, leaving out the view's own elevation, e.g. parents
        // at 2 and 4 give 6.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            f += ViewSupport.getElevation((View) parent);
        }
        return f;
    }
    public static final class Padding {
        public int bottom;
        public int left;
        public int right;
        public int top;
        public Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
        /**
         * Copies all four sides, so a listener can change the copy without touching the captured
         * original.
         */
        public Padding(Padding padding) {
            this.left = padding.left;
            this.top = padding.top;
            this.right = padding.right;
            this.bottom = padding.bottom;
        }
    }
}
