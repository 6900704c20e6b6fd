/*
 * Expresses a corner size as a percentage of a shape size. The percentage is checked to lie in 0
 * to 100 at construction, and equality is based on the percentage alone.
 */
package o;

import androidx.compose.ui.geometry.Size;

final class PercentCornerSize implements calculateWidth_yeHjK3Y, uptimeMillis {
   private final float percent;

   public PercentCornerSize(float percent) {
      this.percent = percent;
      // NaN passes this check, because both comparisons are false for NaN.
      if(percent < 0.0F || percent > 100.0F) {
         throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
      }
   }

   @Override
   public final float ForegroundServiceStartNotAllowedException(long shapeSize, UnknownNull density) {
      clearConnections.SuppressLint(density, "");
      // Scales the value that Size.ServiceStartNotAllowedException derives from the packed
      // shapeSize. For example, 25 percent of 200 gives 50.
      return Size.ServiceStartNotAllowedException(shapeSize) * (this.percent / 100.0F);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CornerSize(size = ");
      builder.append(this.percent);
      builder.append("%)");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(!(other instanceof PercentCornerSize)) {
         return false;
      } else {
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
         // it consistent with Float.hashCode.
         if(Float.compare(this.percent, ((PercentCornerSize)other).percent) != 0) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.percent);
   }
}
