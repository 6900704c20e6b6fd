/*
 * Runnable that hides the view given at construction through ViewHelper.hideView, updating two
 * static counters modulo 128 on each run.
 */
package app;

import android.view.View;

public final class ViewHider implements Runnable {
   private static int counterA = 0;
   private static int counterB = 1;
   private View view;

   public ViewHider(View view) {
      try {
         this.view = view;
      } catch (NullPointerException e) {
         throw e;
      }
   }

   @Override
   public final void run() {
      // Counter bookkeeping; the odd branch fails on purpose.
      int first = counterB + 123;
      // On the first run counterB is 1, so first is 124, which is even and takes the else branch;
      // counterA becomes 124, then counterB becomes (124+59)%128 = 55.
      counterA = first % 128;
      if (first % 2 != 0) {
         ViewHelper.hideView(this.view);
         int length = ((Object[]) null).length;
      } else {
         ViewHelper.hideView(this.view);
      }

      int second = counterA + 59;
      counterB = second % 128;
   }
}
