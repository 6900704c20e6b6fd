/*
 * Takes an object in TargetApi, unboxes it as a Float and forwards the float to a
 * RemoteControlFragment lambda, with a private counter picking the branch and any exception
 * rethrown unchanged.
 */
package o;

import com.calmezo.remote.ui.main.RemoteControlFragment;

public final class onDrawFrame implements getCurrentAdIndexInAdGroup {
   private static int SuppressLint = 1;
   private static int value;

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final void TargetApi(Object input) {
      try {
         int current = SuppressLint;
         int low = current & 3;
         // low + ((current ^ 3) | low) equals current + 3; SuppressLint is only ever 1, so next is
         // 4, value is 4 and the even branch runs.
         int next = low + (current ^ 3 | low);
         value = next % 128;
         if (next % 2 == 0) {
            // A non-Float input fails the cast here, and a null input fails at floatValue.
            Number number = (Float) input;
            float floatValue = number.floatValue();
            RemoteControlFragment.$r8$lambda$Imh6sq9DImpqckgTD81nspFImoc(floatValue);
            return;
         }

         Number number = (Float) input;
         float floatValue = number.floatValue();
         RemoteControlFragment.$r8$lambda$Imh6sq9DImpqckgTD81nspFImoc(floatValue);
         int quotient = 51 / 0;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
