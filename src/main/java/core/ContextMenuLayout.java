/*
 * LinearLayout that forces its measured width to the screen width minus padding on both sides,
 * capped at a maximum width, with both values read from dimension resources.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

@Deprecated
public class ContextMenuLayout extends LinearLayout {
    private final int maxWidth;
    private final int minPadding;

    public ContextMenuLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.minPadding = getResources().getDimensionPixelOffset(com.google.firebase.inappmessaging.display.R.dimen.browser_actions_context_menu_min_padding);
        this.maxWidth = getResources().getDimensionPixelOffset(com.google.firebase.inappmessaging.display.R.dimen.browser_actions_context_menu_max_width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // minPadding << 1 doubles the padding to cover both edges. For example, a 1080px screen
        // with 16px padding and a 280px maximum gives min(1048, 280) = 280 as an EXACTLY spec, and
        // the height spec passes through unchanged.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(getResources().getDisplayMetrics().widthPixels - (this.minPadding << 1), this.maxWidth), View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
