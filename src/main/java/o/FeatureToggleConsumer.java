/*
 * Sets RemoteFeature's enabled flag from each accepted value, which must be a Boolean.
 */
package o;

import com.calmezo.features.RemoteFeature;

public final class FeatureToggleConsumer implements ValueConsumer {
   @Override
   public final void accept(Object obj) {
      RemoteFeature.setEnabled((Boolean)obj);
   }
}
