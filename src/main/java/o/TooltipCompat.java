/*
 * Sets a view's tooltip text by forwarding through the nested Impl class to View.setTooltipText.
 */
package o;

import android.view.View;

public class TooltipCompat {

    static class Impl {
        static void setTooltipText(View view, CharSequence tooltipText) {
            view.setTooltipText(tooltipText);
        }
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        Impl.setTooltipText(view, tooltipText);
    }
}
