/*
 * Casts each accepted value to Integer and passes its int to RemoteFeature.update.
 */
package o;

public final class IntegerFeatureConsumer implements ValueConsumer {

   @Override
   public final void accept(Object value) {
      Integer number = (Integer)value;
      com.calmezo.features.RemoteFeature.update(number.intValue());
   }

}
