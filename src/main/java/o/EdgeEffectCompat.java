/*
 * Gives callers one EdgeEffect API across Android versions. On API 31 (S) and up, creation, pulls
 * and distance reads go through Api31Impl, which falls back to the older calls if a newer one
 * throws. Below S, effects are built from the context alone, getDistance reports 0, and pulls go
 * through onPull.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
   public static EdgeEffect create(Context context, AttributeSet attrs) {
      EdgeEffect effect;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         effect = Api31Impl.create(context, attrs);
      } else {
         effect = new EdgeEffect(context);
      }

      return effect;
   }

   public static float getDistance(EdgeEffect effect) {
      float distance;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         distance = Api31Impl.getDistance(effect);
      } else {
         // Below S no distance is read from the effect, so 0 is returned.
         distance = 0.0F;
      }

      return distance;
   }

   public static void value(EdgeEffect effect, float deltaDistance, float displacement) {
      ServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException(effect, deltaDistance, displacement);
   }

   public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
      float consumed;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         consumed = Api31Impl.onPullDistance(effect, deltaDistance, displacement);
      } else {
         value(effect, deltaDistance, displacement);
         // Below S the whole delta is reported as consumed, while on S and up the effect's own
         // onPullDistance result is used.
         consumed = deltaDistance;
      }

      return consumed;
   }

   static class ServiceStartNotAllowedException {
      static void ForegroundServiceStartNotAllowedException(EdgeEffect effect, float deltaDistance, float displacement) {
         effect.onPull(deltaDistance, displacement);
      }
   }

   static class Api31Impl {
      public static EdgeEffect create(Context context, AttributeSet attrs) {
         EdgeEffect effect;
         try {
            effect = new EdgeEffect(context, attrs);
         } catch (Throwable error) {
            effect = new EdgeEffect(context);
         }

         return effect;
      }

      public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
         float consumed;
         try {
            consumed = effect.onPullDistance(deltaDistance, displacement);
         } catch (Throwable error) {
            effect.onPull(deltaDistance, displacement);
            // When onPullDistance fails, the pull is still applied through onPull but reports
            // nothing consumed, unlike the pre-S path, which reports the full delta.
            consumed = 0.0F;
         }

         return consumed;
      }

      public static float getDistance(EdgeEffect effect) {
         try {
            return effect.getDistance();
         } catch (Throwable error) {
            return 0.0F;
         }
      }
   }
}
