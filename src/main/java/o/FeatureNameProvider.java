/*
 * Supplies the String from NameModule.INSTANCE: get() goes through resolve() to the static
 * provideName(), which throws NullPointerException on null.
 */
package o;

public final class FeatureNameProvider implements ValueProvider<String> {

   @Override
   public final Object get() {
      return resolve();
   }

   private static String resolve() {
      return provideName();
   }

   public static String provideName() {
      String name = NameModule.INSTANCE.provideName();
      // A null name is rejected rather than passed on
      if (name == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }

      return name;
   }
}
