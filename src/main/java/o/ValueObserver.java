package o;

import androidx.lifecycle.Observer;

/**
 * The LiveData observer under the name the observers and callbacks implement: onChanged receives
 * each new value.
 */
public interface ValueObserver<T> extends Observer<T> {
}
