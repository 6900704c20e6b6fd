package common;

import android.arch.lifecycle.MutableLiveData;

/** android.arch LiveData whose value its owner sets, for the older features. */
public class MutableLiveValue<T> extends MutableLiveData<T> {
}
