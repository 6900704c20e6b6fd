package com.calmezo.ui.utils

import android.arch.lifecycle.MutableLiveData
import android.os.Looper
import kotlin.reflect.KProperty

/**
 * LiveData that starts with [initialValue] and can back a property:
 * `val screen: ScreenInfo by screenLiveData` reads the current value, and a `var` writes it.
 */
open class DelegatedLiveData<T>(initialValue: T) : MutableLiveData<T>() {

    init {
        // setValue is allowed on the main thread only; elsewhere the value arrives with the next
        // main loop pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = initialValue
        } else {
            postValue(initialValue)
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
