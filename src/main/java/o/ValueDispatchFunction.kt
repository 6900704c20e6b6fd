/*
 * Passes a ValueHolder.Value to ValueHolder.Value.bind with the constructor's holder and index, a
 * 0/1 flag and two branch-picked arguments. The counters sit in the companion object, so all
 * instances share them and any call can shift which branch the next call takes.
 */
package o

internal class ValueDispatchFunction(
    private val holder: ValueHolder,
    private val index: Int
) : connectToServices(1), Function1<ValueHolder.Value, Unit> {

    override fun invoke(value: ValueHolder.Value): Unit {
        val i = targetState
        val i1 = i and 0x2b
        val i2 = i1 + ((i xor 0x2b) or i1)
        serviceState = i2 % 128
        if (i2 % 2 == 0) {
            dispatch(value)
            val unit = Unit
            // Throws ArithmeticException on this path
            val i4 = 96 / 0
            return unit
        }
        dispatch(value)
        return Unit
    }

    fun dispatch(value: ValueHolder.Value) {
        val i2 = serviceState
        val i3 = i2 and 0x1b
        val i4 = -(-((i2 xor 0x1b) or i3))
        val i = (i3 and i4) + (i4 or i3)
        targetState = i % 128
        val flag = if (i % 2 != 0) 1 else 0
        val i8 = targetState
        val i6 = (((i8 xor 0x53) or (i8 and 0x53)) shl 1) - ((i8.inv() and 0x53) or (i8 and 0x53.inv()))
        serviceState = i6 % 128
        // From the initial counters: invoke sets serviceState 43, dispatch gives targetState 70
        // (flag 0) and serviceState 153 % 128 = 25, odd, so this branch runs.
        if (i6 % 2 != 0) {
            ValueHolder.Value.bind(value, holder, flag, index, 0.0f, 4, null)
            return
        }
        ValueHolder.Value.bind(value, holder, flag, index, 2.0f, 3, null)
    }

    companion object {
        private var serviceState = 1
        private var targetState = 0
    }
}
