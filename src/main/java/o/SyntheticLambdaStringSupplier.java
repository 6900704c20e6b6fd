/*
 * Supplies the String from VideoFrameReleaseHelper$$ExternalSyntheticLambda0.INSTANCE.value(): get
 * calls computeString, which calls resolveString, and resolveString throws NullPointerException
 * when that value is null. Between steps, the static counters provideState and provideRound are
 * rewritten by bitwise sums modulo 128, and their parity chooses a branch.
 */
package o;

public final class SyntheticLambdaStringSupplier implements ValueProvider<String> {
   private static int provideState;
   private static int provideRound = 1;

   @Override
   public final String get() {
      int state = provideState;
      // bits plus carry equals state + 5, so next is state + 5; state 3 gives 6 and 2, and (6 & 2)
      // + (6 | 2) = 8.
      int bits = state ^ 5;
      int carry = -(-((state & 5) << 1));
      int next = (bits & carry) + (carry | bits);
      provideRound = next % 128;
      int odd = next % 2 == 0 ? 0 : 1;
      if (odd != 1) {
         String value = computeString();
         int length = ((Object[]) null).length;
         return value;
      }
      return computeString();
   }

   private static String computeString() {
      int round = provideRound;
      int next = round + 4 - 1;
      provideState = next % 128;
      int parity = next % 2;
      String value = resolveString();
      int state = provideState;
      int common = state & 0x37;
      // diff plus doubled equals state + 0x37, so state 1 gives 54 + 2 = 56.
      int diff = (state | 0x37) & ~common;
      int doubled = common << 1;
      int sum = (diff ^ doubled) + ((diff & doubled) << 1);
      provideRound = sum % 128;
      int odd = sum % 2 == 0 ? 0 : 1;
      if (odd != 0) {
         return value;
      }
      int length = ((Object[]) null).length;
      return value;
   }

   public static String resolveString() {
      int round = provideRound;
      int common = round & 0xb;
      // This is round + 11, the xor part plus twice the common bits.
      int next = ((round | 0xb) & ~common) + (common << 1);
      provideState = next % 128;
      int parity = next % 2;
      String value = VideoFrameReleaseHelper$$ExternalSyntheticLambda0.INSTANCE.value();
      if ((value != null ? 37 : 10) == 37) {
         int step = provideRound + 20 - 1;
         provideState = step % 128;
         if ((step % 2 != 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
         }
         int state = provideState;
         int shared = state & 0x59;
         int mixed = state ^ 0x59 | shared;
         // This equals state + 0x59, so state 0 gives 178 - 89 = 89.
         int sum = ((shared | mixed) << 1) - (mixed ^ shared);
         provideRound = sum % 128;
         int sumParity = sum % 2;
         String result = (String) value;
         int last = provideState;
         int lastShared = last & 0xd;
         // Subtracting ~x and then 1 adds x, so finalStep is last + 13.
         int finalStep = ((last | 0xd) & ~lastShared) - ~(lastShared << 1) - 1;
         provideRound = finalStep % 128;
         int finalParity = finalStep % 2;
         return result;
      }
      // A null value never comes back from this supplier.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
   }
}
