/*
 * Runs when a Firebase task finishes and passes the user, activity and callback captured at
 * construction to UserTaskCallbackHelper.onUserTaskComplete. It does not inspect the task, so the
 * helper runs whether the task succeeded or failed.
 */
package o;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

public final class ProfileUpdateListener implements OnCompleteListener {

  private FirebaseUser user;

  private Activity activity;

  /**
   * Callback that is handed on to the helper unchanged.
   */
  private UserTaskCallback prefix;

  private static int sequence = 1;
  private static int lastSequence = 0;

  public ProfileUpdateListener(FirebaseUser user, Activity activity,
      UserTaskCallback prefix) {
    this.user = user;
    this.activity = activity;
    this.prefix = prefix;
  }

  @Override
  public void onComplete(Task task) {
    // Equivalent to (lastSequence + 63) % 128
    sequence = ((((lastSequence ^ 63) | (lastSequence & 63)) << 1) - (((lastSequence ^ 63) | (lastSequence & 63)) ^ (lastSequence & 63))) % 128;
    // With lastSequence at 0, the line above sets sequence to 63, and the line below then sets
    // lastSequence to 90.
    UserTaskCallbackHelper.onUserTaskComplete(user, this.activity, prefix);
    // Equivalent to (sequence + 27) % 128
    lastSequence = ((((sequence ^ 27) | (sequence & 27)) << 1) - (((sequence ^ 27) | (sequence & 27)) ^ (sequence & 27))) % 128;
  }

}
