/*
 * Stores coroutine dispatchers into a CalmezoFragment, one static setter per field. Counter
 * arithmetic around each assignment updates nextCounter, and a value read back from counter
 * decides whether the setter returns or throws.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CalmezoFragmentInjector {
   private static int nextCounter = 1;
   private static int counter;

   public static void injectDefaultDispatcher(CalmezoFragment fragment, CoroutineDispatcher defaultDispatcher) {
      // Control-flow counter; an even check value ends in a NullPointerException.
      int current = counter;
      int masked = current & 0x6f;
      int merged = (current | 0x6f) & ~masked;
      int shifted = masked << 1;
      // Bitwise form of counter + 0x6f: merged is counter XOR 0x6f, and adding twice the shared
      // bits restores the sum, so counter 0 gives 111.
      int step = (merged ^ shifted) + ((merged & shifted) << 1);
      nextCounter = step % 128;
      int parity = step % 2;

      fragment.defaultDispatcher = defaultDispatcher;

      int latest = counter;
      int low = latest & 0x41;
      // Equals counter + 0x41, so counter 0 gives 65, which is odd, and the method returns.
      int check = low + (latest ^ 0x41 | low);
      nextCounter = check % 128;
      if (check % 2 != 0) {
         return;
      }

      ((Object) null).hashCode();
   }

   public static void injectMainDispatcher(CalmezoFragment fragment, CoroutineDispatcher mainDispatcher) {
      // Control-flow counter; an even check value ends in an ArithmeticException.
      int current = counter;
      int sum = (current & 0x4c) + (current | 0x4c);
      // Adding sum | -1 subtracts one, so step is counter + 75.
      int step = (sum & ~0) + (sum | 0xffffffff);
      nextCounter = step % 128;
      int parity = step % 2;

      fragment.mainDispatcher = mainDispatcher;

      int latest = counter;
      int low = latest & 0x75;
      int high = -(-(latest | 0x75));
      // Equals counter + 0x75, so counter 0 gives 117, which is odd, and the method returns.
      int check = (low & high) + (high | low);
      nextCounter = check % 128;
      if (check % 2 != 0) {
         return;
      }

      int failure = 11 / 0;
   }
}
