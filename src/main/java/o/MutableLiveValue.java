/*
 * LiveData subclass that can start with or without an initial value. Its two public overrides of
 * inherited methods only forward the value to the superclass.
 */
package o;

import androidx.lifecycle.LiveData;

public class MutableLiveValue<T> extends LiveData<T> {
  public MutableLiveValue(T value) {
    super(value);
  }

  public MutableLiveValue() {
    super();
  }

  @Override
  public void TargetApi(T value) {
    super.TargetApi(value);
  }

  @Override
  public void ServiceStartNotAllowedException(T value) {
    super.ServiceStartNotAllowedException(value);
  }
}
