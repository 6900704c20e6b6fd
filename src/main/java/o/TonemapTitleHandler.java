/*
 * Passes each received value, cast to String, to TonemapFeature.applyValue.
 */
package o;

import com.calmezo.features.TonemapFeature;

public final class TonemapTitleHandler implements ValueConsumer {
  @Override
  public final void accept(Object obj) {
    String str = (String) obj;
    TonemapFeature.applyValue(str);
  }
}
