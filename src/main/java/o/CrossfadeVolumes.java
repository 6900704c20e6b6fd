/*
 * Fills a two-slot array with volumes that fade the first out, then the second in.
 */
package o;

final class CrossfadeVolumes {
   static void computeVolumes(float position, float[] volumes) {
      // At 0.25 the result is 0.5 and 0; at 0.75 it is 0 and 0.5.
      if (position <= 0.5F) {
         volumes[0] = 1.0F - 2.0F * position;
         volumes[1] = 0.0F;
      } else {
         volumes[0] = 0.0F;
         volumes[1] = 2.0F * position - 1.0F;
      }

   }
}
