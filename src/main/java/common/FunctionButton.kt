package common

import androidx.lifecycle.MutableLiveData
import com.calmezo.persistence.PropertyManager

/**
 * One function button of the remote control screen, at a position the camera phone names in
 * lowercase (e.g. "top_right"): the function it runs, its label and the state it shows.
 */
class FunctionButton(private val position: String) {

    /** What the button shows of its function's state. */
    data class State(val state: FunctionState = FunctionState.NORMAL)

    /** A live value set on the main thread (ServiceStartNotAllowedException) and read at once. */
    class Value<T>(initial: T) : MutableLiveData<T>(initial) {
        fun ServiceStartNotAllowedException(value: T) = setValue(value)

        @Suppress("UNCHECKED_CAST")
        fun ForegroundServiceStartNotAllowedException(): T = getValue() as T
    }

    var calmezoFunction: FunctionType? = null
        private set
    private val label = Value<String?>(null)
    private val state = Value(State())
    private val changes = MutableLiveData<FunctionButton>()

    fun getPosition(): String = position

    fun setFunction(function: FunctionType) {
        calmezoFunction = function
    }

    fun getFunction(): FunctionType? = calmezoFunction

    fun getLabel(): Value<String?> = label

    fun getState(): Value<State> = state

    /** Changes of the button, one after each applied function. */
    fun changes(): MutableLiveData<FunctionButton> = changes

    fun notifyChanged() = changes.postValue(this)

    /** Keeps the button's function among the stored settings, under its position. */
    fun save() = PropertyManager.getInstance().apply(mapOf("remote_function_$position" to (calmezoFunction?.name ?: "")))

    fun clear() {
        calmezoFunction = null
        label.postValue(null)
        state.postValue(State())
        notifyChanged()
    }

    companion object {
        @JvmStatic
        fun labelOf(function: FunctionType?): String? = function?.name
    }
}
