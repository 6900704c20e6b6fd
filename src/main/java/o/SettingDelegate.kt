package o

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A setting held in memory behind a delegated property; its value is also watched as a flow. */
class SettingDelegate<T>(initial: T) : ReadWriteProperty<Any?, T> {

    private val state = MutableStateFlow(initial)

    /** The value, first the current one and then every change. */
    fun asFlow(): StateFlow<T> = state

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        state.value = value
    }
}
