/*
 * Reads and writes typed values through StateCallback objects, each bound to one entry of the
 * shared slots array: slot 1 for the boolean, 2 for the Command target and 3 for the int state.
 * The callbacks and slots must be assigned before any accessor runs, because reading an unassigned
 * lateinit property throws.
 */
package o

abstract class ValueStore : BaseStore() {
    private var floatValue: Float = 0f
    // Boolean flag storage
    private var flag = false
    private lateinit var task: Runnable
    private lateinit var intCallback: StateCallback<Int>
    private lateinit var booleanCallback: StateCallback<Boolean>
    private lateinit var commandCallback: StateCallback<Command>
    private lateinit var secondIntCallback: StateCallback<Int>

    protected fun setBooleanValue(value: Boolean) {
        booleanCallback.setValue(slots[1], value)
    }

    protected fun resetFloatValue() {
        floatValue = 0f
    }

    protected var stateValue: Int
        get() {
            // The value is fetched through the callback on each read rather than kept in a field
            // here.
            return intCallback.getValue(slots[3])
        }
        set(value) {
            intCallback.setValue(slots[3], value)
        }

    fun getIntCallback(): StateCallback<Int> {
        return intCallback
    }

    protected var target: Command
        get() {
            return commandCallback.getValue(slots[2])
        }
        set(value) {
            commandCallback.setValue(slots[2], value)
        }

    // Callback accessors
    fun getCommandCallback(): StateCallback<Command> {
        return commandCallback
    }

    fun getSecondIntCallback(): StateCallback<Int> {
        return secondIntCallback
    }

    /**
     * Because slots lives in the companion, every ValueStore instance shares one key array.
     */
    companion object {
        // Keys of the stored values, indexed by slot
        private lateinit var slots: Array<StateKey<Any>>
    }
}
