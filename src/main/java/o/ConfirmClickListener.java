/*
 * Forwards a dialog button click to ActivityState.handleClick for the stored activity, whichever
 * button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    // Control-flow counters; an even value takes a path that throws ArithmeticException.
    private static int branchCounter = 1;
    private static int pathCounter;
    private ActivityState activity;
    
    public ConfirmClickListener(ActivityState activityState) {
        this.activity = activityState;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i1 = pathCounter;
        int i2 = i1 & 0x53;
        // This reduces to pathCounter + 83; pathCounter is never assigned in this class, so it
        // stays 0, giving 83, which is odd and leads to the single call below.
        int i3 = i2 + (i1 ^ 0x53 | i2);
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ActivityState.handleClick(this.activity);
            int i5 = 51 / 0;
            return;
        }
        ActivityState.handleClick(this.activity);
    }
}
