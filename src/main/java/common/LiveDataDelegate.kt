package common

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

/**
 * LiveData starting at [initialValue] that can back a property:
 * `var isLoggedIn by logInStateLd` reads and sets its value.
 */
class LiveDataDelegate<T>(initialValue: T) : MutableLiveData<T>(initialValue) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    /** Posts a new value, so it may be set from any thread; observers get it on the main thread. */
    fun TargetApi(value: T) = postValue(value)
}
