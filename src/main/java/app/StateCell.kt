package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A screen's state as its actions read and replace it (current(), update(value)); collected through flow. */
class StateCell<T>(initial: T) {
    private val values = MutableStateFlow(initial)

    val flow: StateFlow<T> get() = values

    fun current(): T = values.value

    fun update(value: T) {
        values.value = value
    }
}
