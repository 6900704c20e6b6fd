/*
 * Accessibility delegate for a time chip that describes the node with the shared model's display
 * hour. It picks one of two string resources by the model's format field.
 */
package o;

import android.content.Context;
import android.view.View;

final class MinuteAccessibilityDelegate extends ClickDelegate
{
    private TimeState timeModel;
    private TimePickerController controller;

    MinuteAccessibilityDelegate(TimePickerController controller, Context context, int minute_selection_string_resid, TimeState timeModel)
    {
        super(context, 2132018006);
        this.controller = controller;
        this.timeModel = timeModel;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNode info)
    {
        super.onInitializeAccessibilityNodeInfo(host, info);
        int stringResId = 2132018007;
        // A format of 1 selects the alternate resource; every other format keeps the default one.
        if(timeModel.format == 1)
        {
            stringResId = 2132018005;
        }
        info.setContentDescription(host.getResources().getString(stringResId, String.valueOf(timeModel.displayHour())));
    }
}
