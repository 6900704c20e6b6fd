package shared

import androidx.lifecycle.MediatorLiveData

/** LiveData that follows other LiveData (addSource) and takes on the values they hand it (update). */
open class SourceLiveData<T> : MediatorLiveData<T>() {

    fun update(value: T) {
        setValue(value)
    }
}
