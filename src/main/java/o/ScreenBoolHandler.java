/*
 * Refreshes Screen each time a value arrives, after casting it to Boolean.
 */
package o;

import com.calmezo.features.Screen;

public final class ScreenBoolHandler implements ValueConsumer {
  @Override
  public final void accept(Object obj) {
    Boolean bool = (Boolean) obj;
    Screen.refresh();
  }
}
