package shared;

import android.arch.lifecycle.Observer;

/** An observer of android.arch LiveData, for the older screens that observe through it. */
public interface ValueObserver<T> extends Observer<T> {
}
