package o

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData whose reads and writes its subclasses (the stored settings) take over: TargetApi()
 * reads the value, TargetApi(value) posts it from any thread, ServiceStartNotAllowedException(value)
 * sets it on the main thread.
 */
open class getContentPosition<T> : MutableLiveData<T> {

    constructor() : super()

    /** Holds [value] from the start, as MutableLiveData(value) does. */
    constructor(value: T) : super(value)

    open fun TargetApi(): T? = super.getValue()

    open fun TargetApi(value: T?) = super.postValue(value)

    open fun ServiceStartNotAllowedException(value: T?) = super.setValue(value)
}
