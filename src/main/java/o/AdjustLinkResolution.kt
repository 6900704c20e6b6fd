package o

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

object AdjustLinkResolution {
    /**
     * A live value that may start with a value and also serves as the delegate of a property:
     * reading the property gives the current value, and writing it sets the value.
     */
    open class AdjustLinkResolutionCallback<T> : MutableLiveData<T> {
        constructor() : super()
        constructor(value: T) : super(value)

        /** Posts a new value, so it may be called from any thread; observers get it on the main thread. */
        fun TargetApi(value: T) {
            postValue(value)
        }

        /** The current value. */
        fun TargetApi(): T? = value

        /** Sets the value at once, on the main thread. */
        fun ServiceStartNotAllowedException(value: T) = setValue(value)

        /** The current value, read through the delegated property. */
        fun get(property: Any?): T? = value

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
        }
    }
}

/** The live value under its binary name, as the cube cache names it. */
typealias `AdjustLinkResolution$AdjustLinkResolutionCallback`<T> = AdjustLinkResolution.AdjustLinkResolutionCallback<T>
