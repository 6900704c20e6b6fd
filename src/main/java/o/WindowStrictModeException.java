/*
 * Passes each Play services task failure, with the stored FailureCallback, to Predicate.dispatch,
 * with counter arithmetic around the call updating nextCounter.
 */
package o;

import com.google.android.gms.tasks.OnFailureListener;

public final class WindowStrictModeException implements OnFailureListener {
   private static int counter = 1;
   private static int nextCounter;
   private FailureCallback callback;

   public WindowStrictModeException(FailureCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onFailure(Exception exception) {
      // Control-flow counter; an odd check value ends in a NullPointerException.
      int current = counter;
      int step = (current & 0x1f) + (current | 0x1f);
      nextCounter = step % 128;
      int parity = step % 2;

      Predicate.dispatch(this.callback, exception);

      int latest = counter;
      int masked = latest & 9;
      // Reduces to counter + 9, so counter at its initial 1 gives 10, which is even, and the
      // method returns.
      int check = ((latest | 9) & ~masked) - ~(masked << 1) - 1;
      nextCounter = check % 128;
      if (check % 2 == 0) {
         return;
      }

      int length = ((Object[]) null).length;
   }
}
