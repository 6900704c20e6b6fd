/*
 * Accessibility delegate for a time chip: after the base click delegate's setup, it describes the
 * node with a formatted string filled with the shared time model's current minute value.
 */
package o;

import android.content.Context;
import android.view.View;

final class HourAccessibilityDelegate extends ClickDelegate
{
    private TimeState timeModel;
    private TimePickerController controller;

    HourAccessibilityDelegate(TimePickerController controller, Context context, int hour_selection_string_resid, TimeState timeModel)
    {
        super(context, 2132018008);
        this.controller = controller;
        this.timeModel = timeModel;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNode info)
    {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The description is rebuilt on each node-info call, so it follows later changes to the
        // minute.
        info.setContentDescription(host.getResources().getString(2132018009, new Object[] {
            String.valueOf(timeModel.minute)
        }));
    }
}
