/*
 * Play services completion listener that hands each finished Task, together with the
 * AuthenticationFragment given at construction, to AuthenticationFragment.handleTaskResult,
 * updating the static index modulo 128 around that call.
 */
package app;

import com.calmezo.sync.AuthenticationFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
   private static int index = 1;
   private static int counter = 0;
   private AuthenticationFragment fragment;

   public TaskCompleteListener(AuthenticationFragment fragment) {
      try {
         this.fragment = fragment;
      } catch (ClassCastException e) {
         throw e;
      }
   }

   @Override
   public final void onComplete(Task task) {
      // Counter bookkeeping; the even branches fail on purpose.
      int first = counter + 41;
      // counter is never written in this class, so first is always 41, index becomes 41, and since
      // 41 is odd the else branch runs.
      index = first % 128;
      if (first % 2 == 0) {
         AuthenticationFragment.handleTaskResult(this.fragment, task);
         int length = ((Object[]) null).length;
      } else {
         AuthenticationFragment.handleTaskResult(this.fragment, task);
      }

      // Likewise second is always 13, so index ends at 13 and the branch below is skipped.
      int second = counter + 13;
      index = second % 128;
      if (second % 2 == 0) {
         int result = 77 / 0;
      }
   }
}
