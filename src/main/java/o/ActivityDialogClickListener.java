/*
 * Forwards a dialog button click to ActivityDialogActions.handleDialogClick with the activity
 * given at construction, ignoring which button was pressed, and rewrites two static counters
 * around that call.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.activity.CalmezoActivity;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {

  private CalmezoActivity activity;

  private static int counter = 0;

  public ActivityDialogClickListener(CalmezoActivity activity) {
    this.activity = activity;
  }

  private static int sequence = 1;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // With counter at its starting value of 0, this works out to 35 % 128 = 35.
    sequence = (counter + 37 - 1 + 0 - 1) % 128;
    ActivityDialogActions.handleDialogClick(activity);
    // Equivalent to (counter + 13) % 128
    sequence = ((counter ^ 13) + ((counter & 13) << 1)) % 128;
  }

}
