/*
 * Holds two shared camera2 constants: a colour-space transform built from 18 ints, which the
 * platform reads as nine numerator/denominator pairs, and RGGB channel gains of 2, 1, 1, 2.
 */
package common;

import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;

public final class ChannelConstants {
   public static final ColorSpaceTransform colorTransform = new ColorSpaceTransform(new int[]{1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1});
   public static final RggbChannelVector channelGains = new RggbChannelVector(2.0F, 1.0F, 1.0F, 2.0F);
   private static int cycle = 0;
   private static int cycleIndex = 1;

   static {
      updateCycleIndex();
   }

   private static void updateCycleIndex() {
      int masked = cycle & 27;
      int combined = cycle ^ 27 | masked;
      // This reduces to cycle + 27, and cycleIndex keeps that sum modulo 128.
      int next = (masked & combined) + (combined | masked);
      cycleIndex = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
   }
}
