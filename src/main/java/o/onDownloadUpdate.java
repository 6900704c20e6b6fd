/*
 * Calls CalmezoActivity.read() from run, steered by a private counter that each run advances by 75
 * into value and then by 85 back into ServiceStartNotAllowedException, both modulo 128.
 */
package o;

import com.calmezo.activity.CalmezoActivity;

public final class onDownloadUpdate implements Runnable {
   private static int ServiceStartNotAllowedException = 1;
   private static int value;

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final void run() {
      try {
         // The counter starts at 1, so the first run gives 76, which is even, and takes the else
         // branch.
         int sum = ServiceStartNotAllowedException + 75;
         value = sum % 128;
         if (sum % 2 != 0) {
            CalmezoActivity.read();
            int length = ((Object[]) null).length;
         } else {
            CalmezoActivity.read();
         }

         // Advances the counter again after the read.
         int current = value;
         int common = current & 0x55;
         int diff = (current | 0x55) & ~common;
         int carry = -(-(common << 1));
         // This is addition done bitwise: value 76 gives 76 + 85 = 161, which is stored as 33.
         int next = (diff ^ carry) + ((diff & carry) << 1);
         ServiceStartNotAllowedException = next % 128;
         if (next % 2 == 0) {
            int length = ((Object[]) null).length;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
