/*
 * Casts each item to ReticlesEvent and passes it to ReticlesFeature.apply, updating static
 * counters around the call.
 */
package o;

public final class ReticlesHandler implements ItemCallback {
   private static int counter = 1;
   private static int lastIndex = 0;

   @Override
   public final void accept(Object item) {
      int current = counter;
      // (c ^ 37) + ((c & 37) << 1) equals c + 37, so counter 1 gives step 38, which is even and
      // takes the else branch.
      int step = (current ^ 37) + ((current & 37) << 1);
      lastIndex = step % 128;

      if (step % 2 != 0) {
         ReticlesEvent event = (ReticlesEvent) item;
         com.calmezo.features.ReticlesFeature.apply(event);
         // This branch always fails with an ArithmeticException
         int trap = 97 / 0;
      } else {
         ReticlesEvent event = (ReticlesEvent) item;
         com.calmezo.features.ReticlesFeature.apply(event);
      }

      current = counter;
      int common = current & 71;
      int doubled = (current ^ 71 | common) << 1;
      int negated = -((current | 71) & ~common);
      // Works out to counter + 71, for example 72 for counter 1.
      int next = ((doubled | negated) << 1) - (negated ^ doubled);
      lastIndex = next % 128;
      int parity = next % 2;
   }
}
