/*
 * Casts each accepted value to Boolean and passes the primitive to RemoteFeature.update.
 */
package o;

public final class BooleanFeatureConsumer implements ValueConsumer {

   @Override
   public final void accept(Object value) {
      Boolean flag = (Boolean)value;
      com.calmezo.features.RemoteFeature.update(flag.booleanValue());
   }

}
