/*
 * Returns, through Holder.key, a fixed class name string, and updates Holder's static counter on
 * each call.
 */
package app;

public final class ToneColorModelKey {
   public static final class Holder {
      private static int flowState;
      private static int flowStep = 1;

      /**
       * Always returns the same string. It also stores flowStep + 0x13 modulo 128 into flowState.
       */
      public static String key() {
         int step = flowStep;
         int mixed = step ^ 0x13;
         int carry = -(-((step & 0x13) << 1));
         int sum = (mixed & carry) + (carry | mixed);
         flowState = sum % 128;
         if ((sum % 2 != 0 ? 62 : 88) == 62) {
            try {
               int quotient = 87 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
         return "com.calmezo.layout.imaging.model.ToneColorModel";
      }
   }
}
