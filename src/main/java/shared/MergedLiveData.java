package shared;

import android.arch.lifecycle.MediatorLiveData;

/** LiveData that follows several sources and merges their values into one. */
public class MergedLiveData<T> extends MediatorLiveData<T> {
}
