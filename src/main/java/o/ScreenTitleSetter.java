/*
 * Passes each received value, cast to String, to Screen.applyValue.
 */
package o;

import com.calmezo.features.Screen;

public final class ScreenTitleSetter implements ValueConsumer {
  @Override
  public final void accept(Object obj) {
    String str = (String) obj;
    Screen.applyValue(str);
  }
}
