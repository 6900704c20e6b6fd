package o

import com.calmezo.persistence.PropertyLiveData

/** A stored setting (see [PropertyLiveData]) whose current value is read through [createSpecializedTypeReference]. */
open class clearOutputSurfaceInfo<T>(name: String, defaultValue: T) : PropertyLiveData<T>(name, defaultValue) {
    @Suppress("UNCHECKED_CAST")
    fun createSpecializedTypeReference(): T = value as T
}
