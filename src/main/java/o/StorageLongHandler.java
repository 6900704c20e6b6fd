/*
 * Unboxes each received Long for Storage.applyValue; a null value would throw.
 */
package o;

import com.calmezo.features.Storage;

public final class StorageLongHandler implements ValueConsumer {
  @Override
  public final void accept(Object obj) {
    Long l = (Long) obj;
    Storage.applyValue(l.longValue());
  }
}
