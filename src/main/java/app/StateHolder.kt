/*
 * Holds a foreground kind, a level, three boolean flags and a Boolean provider behind protected
 * accessors. Every accessor also steps two counters that all instances share through the companion
 * object. Each step adds a fixed constant to one counter and reduces it modulo 128, keeping it in
 * 0..127. Several accessors then throw, depending on the parity of the unreduced sum, so whether a
 * call returns depends on the order of all earlier accessor calls.
 */
package app

abstract class StateHolder : BaseHolder() {

    private var foregroundKind = 0
    private var level = 0
    private var flagA = false
    private var flagB = false
    private var flagC = false
    private val callback: ValueProvider<Boolean>
    private var ratio = 0f

    /**
     * The level is stored before the parity test, so a throw still leaves it set; from stateA 1,
     * stateB becomes 58, the sum 159 is odd, and stateA ends at 31 without a throw.
     */
    protected fun setNotAllowedLevel(value: Int) {
        stateB = (stateA + 57) % 128
        this.level = value
        val next = stateB + 101
        stateA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Never throws; from stateA 1 it leaves stateB at 126 and stateA at 7.
     */
    protected fun setForegroundKind(value: Int) {
        stateB = (stateA + 125) % 128
        this.foregroundKind = value
        stateA = (stateB + 9) % 128
    }

    protected fun getForegroundKind(): Int {
        stateA = (stateB + 65) % 128
        val kind = this.foregroundKind
        val next = stateA + 75
        stateB = next % 128
        if (next % 2 == 0) {
            return kind
        }
        return kind
    }

    /**
     * Has no parity test, and both writes go to stateA from the same stateB, so only the one based
     * on plus 121 remains.
     */
    protected fun isFlagA(): Boolean {
        stateA = (stateB + 27) % 128
        val value = this.flagA
        stateA = (stateB + 121) % 128
        return value
    }

    protected fun setFlagA(value: Boolean) {
        stateA = (stateB + 93) % 128
        this.flagA = value
        val next = stateA + 73
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * With stateB 0 the sum is 43, which is odd, so the flag is returned.
     */
    protected fun isFlagB(): Boolean {
        val step = stateB + 43
        stateA = step % 128
        val value = this.flagB
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    protected fun setFlagB(value: Boolean) {
        val step = stateB + 11
        stateA = step % 128
        this.flagB = value
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    protected fun setFlagC(value: Boolean) {
        val step = stateA + 113
        stateB = step % 128
        this.flagC = value
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    protected fun isFlagC(): Boolean {
        val step = stateA + 87
        stateB = step % 128
        val value = this.flagC
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getCallback(): ValueProvider<Boolean> {
        stateB = (stateA + 83) % 128
        val result = this.callback
        stateA = (stateB + 91) % 128
        return result
    }

    /**
     * Needs slots assigned first, or reading the lateinit property throws
     * UninitializedPropertyAccessException; a non-Boolean result throws ClassCastException at the
     * cast.
     */
    protected fun invokeCallback(): Boolean {
        val first = stateB + 25
        stateA = first % 128
        // The counter's parity picks which slot is asked for the value.
        val result = if (first % 2 == 0) {
            callback.getValue(slots[0])
        } else {
            callback.getValue(slots[1])
        }
        val second = stateB + 23
        stateA = second % 128
        val value = result as Boolean
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val third = stateA + 59
        stateB = third % 128
        if (third % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        // Counters stepped by every accessor; some accessors throw on certain parities.
        private var stateA = 1
        private var stateB = 0
        private lateinit var slots: Array<FunctionSlot<Any>>
    }
}
