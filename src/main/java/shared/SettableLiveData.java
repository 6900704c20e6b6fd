package shared;

import android.arch.lifecycle.MutableLiveData;

/** LiveData whose value its owner sets. */
public class SettableLiveData<T> extends MutableLiveData<T> {
}
