/*
 * Implements FeatureCheck so that both queries report true unconditionally, with no state or
 * inputs consulted.
 */
package o;

public final class AlwaysTrueCheck implements FeatureCheck {
   AlwaysTrueCheck() {
   }

   @Override
   public final boolean isSupported() {
      return true;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }
}
