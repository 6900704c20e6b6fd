/*
 * Binds a String to a callback so that it can run later with no arguments. invoke calls dispatch,
 * which passes value to released, and the shared companion counters are stepped around the call.
 */
package o

internal class StringCallback(
    private val released: Function1<String?, Unit?>,
    private val value: String,
) : connectToServices(0), Function0<Any?> {

    companion object {
        // Counters that only decide which branch runs
        private var sequence = 0
        private var mask = 1
    }

    fun dispatch() {
        val i = sequence + 57
        mask = i % 128
        if (i % 2 == 0) {
            released.invoke(value)
            (null as Any?)!!.hashCode()
        } else {
            released.invoke(value)
        }
        val i3 = sequence
        val low = i3 and 29
        val high = i3 xor 29 or low
        // low + high equals sequence + 29, because (a xor b) + 2(a and b) is a + b.
        val sum = (low xor high) + ((high and low) shl 1)
        mask = sum % 128
    }

    override fun invoke(): Any? {
        val i = sequence
        // Equals sequence + 117, so a sequence of 0 gives mask 117.
        val i1 = (i and 117) + (i or 117)
        mask = i1 % 128
        if (i1 % 2 == 0) {
            dispatch()
            (null as Array<Any>?)!!.size
            return Unit
        }
        dispatch()
        // The result of released is dropped and callers always get Unit.
        return Unit
    }
}
