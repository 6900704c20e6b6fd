/*
 * Passes an argument array to a wrapped delegate and updates a static counter before and after the
 * call.
 */
package o;

public final class ArgumentInvoker implements getBuiltInSymbol.TargetApi {
   private static int nextSequence = 1;
   private static int sequence;
   private getRequiredAutoMigrationSpecs delegate;

   public ArgumentInvoker(getRequiredAutoMigrationSpecs specs) {
      this.delegate = specs;
   }

   @Override
   public final void SuppressLint(Object[] args) {
      // Rolls the static sequence counters before and after the call.
      int current = sequence;
      int low = current & 0xd;
      int high = current | 0xd;
      // Shifting and subtracting adds low and high, which equals sequence + 13. With sequence at 0
      // this gives 13, so nextSequence becomes 13.
      int mixed = ((low | high) << 1) - (high ^ low);
      nextSequence = mixed % 128;

      getRequiredAutoMigrationSpecs specs = this.delegate;
      // The delegate gets the same array the caller passed, unchanged.
      specs.containsTypeVariable(args);

      current = sequence;
      int xor = current ^ 0x37;
      int carry = (current & 0x37) << 1;
      // Adding xor and carry gives sequence + 55, which is stored modulo 128.
      mixed = (xor & carry) + (carry | xor);
      nextSequence = mixed % 128;
      if(mixed % 2 == 0) {
         int failure = 19 / 0;
      }
   }

}
